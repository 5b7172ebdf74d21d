package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.pangle.nativelib.NativeLibLoader;
import com.bytedance.pangle.res.parser.ZipResourceRewriter;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.zip.ZipAligner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The plugin files of the ad SDKs run on files made here. Their hidden strings (file modes, charsets, key, digest
 * names) decode to "", which decides what they can do.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class PluginFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pangleZipAlignerLeavesTheZipAsItIsWhenItCannotOpenIt() throws Exception {
        File zip = folder.newFile("plugin.apk");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("lib/arm64-v8a/libplugin.so"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        Files.write(zip.toPath(), bytes.toByteArray());

        // the file mode of ZipReader is hidden (""), which RandomAccessFile refuses: the aligner reports failure
        assertFalse(ZipAligner.alignZip(zip.getPath(), true, true, "plugin", 1, 1));
        assertArrayEquals(bytes.toByteArray(), Files.readAllBytes(zip.toPath()));
    }

    @Test
    public void pangleNativeLibCheckSeesNoLibraryAndRefusesANonZip() throws Exception {
        File zip = folder.newFile("libs.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("lib/arm64-v8a/libplugin.so"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        File notZip = folder.newFile("broken.apk");
        Files.write(notZip.toPath(), new byte[]{1, 2, 3});

        // every entry name contains the hidden marker "", so each is skipped: no native library, the plugin is usable
        Pair2<Boolean, Map<String, List<ZipEntry>>> check = NativeLibLoader.checkPluginZip(zip);
        assertTrue(check.first);
        assertTrue(check.second.isEmpty());
        assertFalse(NativeLibLoader.containsNativeLib(zip));
        // a file that is no zip is not usable
        assertFalse(NativeLibLoader.checkPluginZip(notZip).first);
        // the resource rewriter finds no list of files to patch (hidden entry name): nothing to do
        assertEquals(200, new ZipResourceRewriter().rewriteResources(zip, false, new StringBuilder()));
    }

    @Test
    public void gdtPluginIsInstalledButNotTrustedWithoutItsKey() throws Exception {
        File temp = folder.newFile("plugin.tmp");
        byte[] content = {7, 8, 9};
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(content);
        }
        File plugin = new File(folder.getRoot(), "plugin/gdt_plugin.jar");
        plugin.getParentFile().mkdirs();

        assertTrue(PluginFileUtils.installFile(temp, plugin, RuntimeEnvironment.getApplication(), true));
        assertFalse(temp.exists());
        assertArrayEquals(content, Files.readAllBytes(plugin.toPath()));

        // the version file (version and signature) is read in a hidden charset (""), which no reader takes, and the
        // signing key is hidden too: the installed plugin is not trusted
        File version = folder.newFile("gdt_plugin.ver");
        Files.write(version.toPath(), "1#c2ln".getBytes());
        assertFalse(new PluginVersionInfo(plugin, version).validate(RuntimeEnvironment.getApplication(), false));
    }
}
