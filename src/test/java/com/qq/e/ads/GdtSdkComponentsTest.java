package com.qq.e.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.qq.e.ads.hybrid.HybridAD;
import com.qq.e.ads.hybrid.HybridADSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The GDT SDK's own components of the tree, with no plugin to hand them a delegate: the SDK's activity finishes
 * (and still lays its content out under a notch container), and a hybrid ad answers its error callback.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class GdtSdkComponentsTest {

    @Test
    public void adActivityWithoutADelegateFinishesAndWrapsItsContent() {
        ADActivity activity = Robolectric.buildActivity(ADActivity.class).create().get();
        assertTrue(activity.isFinishing());

        View content = new View(activity);
        activity.setContentView(content);
        LinearLayout root = (LinearLayout) activity.contentContainer.getParent();
        assertEquals(2, root.getChildCount());
        assertSame(activity.contentContainer, root.getChildAt(1));
        assertSame(content, activity.contentContainer.getChildAt(0));
    }

    @Test
    public void hybridAdAnswersItsErrorCallback() {
        List<Integer> errors = new ArrayList<>();
        // its slot name is hidden (""), which AbstractAD.init refuses with 2001 before it asks the SDK
        new HybridAD(RuntimeEnvironment.getApplication(), new HybridADSetting(), error -> errors.add(error.getErrorCode()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2001), errors);
    }
}
