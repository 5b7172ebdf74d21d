package com.bytedance.pangle.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The Pangle plugin framework's reflection helpers (com.bytedance.pangle.b.b.a_2 over the cache b.a.a_2), which its
 * native-library loader reads the app's ABI through: the hidden-API route names its methods by hidden strings (""),
 * so every lookup takes the plain route; members declared by a class above are found, a lookup is cached, and a
 * member that is not there gives null.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class PangleReflectionTest {

    static class Base {
        private int count = 7;

        private String describe(int times) {
            return "base x" + times;
        }
    }

    static class Derived extends Base {
    }

    @Test
    public void inheritedMembersAreFoundOnceAndMissingOnesGiveNull() throws Exception {
        Field count = com.bytedance.pangle.b.b.a_2.a(Derived.class, "count");
        assertEquals(7, count.getInt(new Derived()));
        assertSame(count, com.bytedance.pangle.b.b.a_2.a(Derived.class, "count"));

        Method describe = com.bytedance.pangle.b.b.a_2.a(Derived.class, "describe", int.class);
        assertEquals("base x2", describe.invoke(new Derived(), 2));
        assertSame(describe, com.bytedance.pangle.b.b.a_2.a(Derived.class, "describe", int.class));

        assertNull(com.bytedance.pangle.b.b.a_2.a(Derived.class, "absent"));
        assertNull(com.bytedance.pangle.b.b.a_2.a(Derived.class, "describe", String.class));
    }
}
