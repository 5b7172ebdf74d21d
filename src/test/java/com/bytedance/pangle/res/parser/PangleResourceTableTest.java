package com.bytedance.pangle.res.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;
import java.util.zip.ZipFile;

/**
 * The Pangle resource table parser rewrites every resource reference of a resources.arsc through a resolver (a
 * plugin's package id moved to the host's); the binary XML parser does the same for a binary XML file. They run on
 * the table and the manifest that this build's aapt made (target/resources.ap_). (ZipResourceRewriter, which drives
 * both over a plugin, finds its list of files under a hidden entry name, "", that no zip holds, so it stops at once.)
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class PangleResourceTableTest {

    @Test
    public void referencesOfTheAppPackageAreMovedToAnotherPackage() throws Exception {
        byte[] table;
        try (ZipFile apk = new ZipFile("target/resources.ap_");
             InputStream in = apk.getInputStream(apk.getEntry("resources.arsc"))) {
            table = in.readAllBytes();
        }
        List<Integer> before = new ArrayList<>();
        new ResourceTableParser(table, resolver(before, id -> (id >>> 24) == 0x7f ? (id & 0xffffff) | 0x7e000000 : id)).parse();
        List<Integer> after = new ArrayList<>();
        new ResourceTableParser(table, resolver(after, id -> id)).parse();

        long appRefs = before.stream().filter(id -> (id >>> 24) == 0x7f).count();
        assertTrue(appRefs > 0);
        assertEquals(before.size(), after.size());
        assertEquals(0, after.stream().filter(id -> (id >>> 24) == 0x7f).count());
        assertEquals(appRefs, after.stream().filter(id -> (id >>> 24) == 0x7e).count());
    }

    @Test
    public void binaryXmlReferencesOfTheAppPackageAreMovedToAnotherPackage() throws Exception {
        byte[] manifest = entry("AndroidManifest.xml");
        List<Integer> before = new ArrayList<>();
        ResourceChunkPatcher.decode(manifest, resolver(before, id -> (id >>> 24) == 0x7f ? (id & 0xffffff) | 0x7e000000 : id));
        List<Integer> after = new ArrayList<>();
        ResourceChunkPatcher.decode(manifest, resolver(after, id -> id));

        // the label and theme of the application at least
        long appRefs = before.stream().filter(id -> (id >>> 24) == 0x7f).count();
        assertTrue(appRefs >= 2);
        assertEquals(before.size(), after.size());
        assertEquals(0, after.stream().filter(id -> (id >>> 24) == 0x7f).count());
        assertEquals(appRefs, after.stream().filter(id -> (id >>> 24) == 0x7e).count());
    }

    private static byte[] entry(String name) throws Exception {
        try (ZipFile apk = new ZipFile("target/resources.ap_");
             InputStream in = apk.getInputStream(apk.getEntry(name))) {
            return in.readAllBytes();
        }
    }

    private static ResourceResolver resolver(List<Integer> seen, IntUnaryOperator map) {
        return new ResourceResolver() {
            @Override
            public int resolveId(int resId) {
                seen.add(resId);
                return map.applyAsInt(resId);
            }

            @Override
            public boolean isTarget(String entryName) {
                return true;
            }
        };
    }
}
