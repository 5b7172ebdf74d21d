package com.kwad.sdk.core.webview.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;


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

/** The Kuaishou web page store unpacks a page zip into its folder and stops at an entry that points outside it. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class WebFileUnzipTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unzipWritesThePageAndStopsAtAnEscapingEntry() throws Exception {
        File zip = folder.newFile("page.zip");
        byte[] page = "<html></html>".getBytes();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("page/index.html"));
            out.write(page);
            out.putNextEntry(new ZipEntry("../escape.txt"));
            out.write(1);
            out.putNextEntry(new ZipEntry("page/after.txt"));
            out.write(2);
        }
        File target = folder.newFolder("web");

        WebFileHelper.unzip(RuntimeEnvironment.getApplication(), zip.getPath(), target.getPath());

        assertArrayEquals(page, Files.readAllBytes(new File(target, "page/index.html").toPath()));
        assertFalse(new File(folder.getRoot(), "escape.txt").exists());
        assertFalse(new File(target, "page/after.txt").exists());
    }
}
