package com.kwad.library.solder.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.kwad.library.solder.lib.core.PluginLoaderBase;
import com.kwad.library.solder.lib.ext.PluginError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The Kuaishou dex plugin loader on a plugin zip made here: its dex files go to the optimized directory beside it
 * (reused on the next load), and the md5 list of its config decides whether the plugin is kept.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class KuaishouDexPluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File plugin() throws Exception {
        File zip = new File(folder.newFolder(), "plugin.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.putNextEntry(new ZipEntry("assets/readme.txt"));
            out.write(new byte[]{4});
        }
        return zip;
    }

    @Test
    public void dexFilesGoToTheOptimizedDirectoryAndAreReused() throws Exception {
        File zip = plugin();
        DexPluginLoader loader = new DexPluginLoader("ks");

        loader.load(RuntimeEnvironment.getApplication(), zip.getPath());
        File optimized = new File(zip.getParentFile(), "optimized");
        assertArrayEquals(new String[]{"classes.dex"}, optimized.list());
        assertFalse(new File(zip.getParentFile(), "extract").exists());

        // the second load takes what the optimized directory holds, without the zip
        Files.write(zip.toPath(), new byte[]{9});
        loader.load(RuntimeEnvironment.getApplication(), zip.getPath());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(optimized, "classes.dex").toPath()));
    }

    @Test
    public void aPluginWhoseFilesDoNotMatchTheMd5ListIsDropped() throws Exception {
        DexPluginLoader loader = new DexPluginLoader("ks");
        loader.pluginConfig = new PluginLoaderBase.PluginConfig();
        loader.pluginConfig.fileMd5Map.put("classes.dex", "5289df737df57326fcdd22597afb1fac");
        File good = plugin();
        loader.load(RuntimeEnvironment.getApplication(), good.getPath());
        assertTrue(good.exists());

        loader.pluginConfig.fileMd5Map.put("classes.dex", "00000000000000000000000000000000");
        File wrong = plugin();
        assertEquals(4008, loadError(loader, wrong));
        // a wrong file takes the plugin and its dex files with it
        assertFalse(wrong.exists());
        assertFalse(new File(wrong.getParentFile(), "optimized/classes.dex").exists());

        loader.pluginConfig.fileMd5Map.clear();
        loader.pluginConfig.fileMd5Map.put("other.dex", "5289df737df57326fcdd22597afb1fac");
        File missing = plugin();
        assertEquals(4001, loadError(loader, missing));
        assertFalse(missing.exists());
    }

    private static int loadError(DexPluginLoader loader, File zip) {
        try {
            loader.load(RuntimeEnvironment.getApplication(), zip.getPath());
            fail("loaded");
            return 0;
        } catch (PluginError.LoadError e) {
            return e.code;
        }
    }
}
