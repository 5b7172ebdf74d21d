/*
 * Builds paths under a root directory inside the app's files directory, creating that root on
 * demand, and unpacks zip archives into a target directory. Every path getter goes through
 * getRootDirectory. That method falls back to a path built from the package name when getFilesDir
 * returns null, then creates the directory if it is absent. The getters return null when the root
 * string is empty. unzip checks each entry with isInsideDirectory before writing anything. Two URL
 * helpers pull out a query parameter or a file-name prefix and return an empty string if parsing
 * throws.
 */
package com.kwad.sdk.core.webview.storage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.nativedecode.NativeDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public final class WebFileHelper {
    public static String getFilePath(Context context, String name) {
        String rootDirectory = getRootDirectory(context);
        if (TextUtils.isEmpty(rootDirectory)) {
            return null;
        }
        // The name is joined as given, so it may itself contain separators and point into a
        // subdirectory.
        return StringHelpers.appendTwo(StringHelpers.newBuilderFrom(rootDirectory), File.separator, name);
    }

    public static String getFileWithSeparator(Context context, String name) {
        String rootDirectory = getRootDirectory(context);
        // Unlike getFilePath, this appends a decoded suffix after the name.
        return TextUtils.isEmpty(rootDirectory) ? null : StringHelpers.appendDecodedOnly(new byte[]{}, 22, StringHelpers.newBuilderFrom(rootDirectory).append(File.separator).append(name));
    }

    public static String getCachePath(Context context, String name) {
        String rootDirectory = getRootDirectory(context);
        if (TextUtils.isEmpty(rootDirectory)) {
            return null;
        }
        // This builds the same string that getFilePath builds for the same name.
        return StringHelpers.appendTwo(StringHelpers.newBuilderFrom(rootDirectory), File.separator, name);
    }

    public static String getNestedFilePath(Context context, String name) {
        String rootDirectory = getRootDirectory(context);
        if (TextUtils.isEmpty(rootDirectory)) {
            return null;
        }
        StringBuilder newBuilderFrom = StringHelpers.newBuilderFrom(rootDirectory);
        // A separator follows the name so that the decoded suffix added next sits inside a
        // directory named by name.
        StringHelpers.appendThree(newBuilderFrom, File.separator, name, File.separator);
        return StringHelpers.appendDecodedOnly(new byte[]{}, 164, newBuilderFrom);
    }

    private static File getFilesDirectory(Context context) {
        File filesDir = context.getFilesDir();
        // When getFilesDir returns null, the path is assembled from two decoded pieces around the
        // package name. That File is not created here.
        return filesDir == null ? new File(StringHelpers.appendDecodedOnly(new byte[]{}, 59, new StringBuilder(NativeDecoder.decodeToString(new byte[]{}, 27)).append(context.getPackageName()))) : filesDir;
    }

    private static String getRootDirectory(Context context) {
        File filesDirectory = getFilesDirectory(context);
        // The root is the files directory, a separator and a decoded segment. Callers append to
        // this string, not to the File object.
        String appendDecodedBuilder = StringHelpers.appendDecodedBuilder(new byte[]{}, 24, new StringBuilder().append(filesDirectory).append(File.separator));
        File file = new File(appendDecodedBuilder);
        if (!file.exists()) {
            // The result of mkdirs is ignored, so the root path is returned even if creation
            // failed.
            file.mkdirs();
        }
        return appendDecodedBuilder;
    }

    public static File getOrCreateFile(Context context) throws IOException {
        String rootDirectory = getRootDirectory(context);
        if (TextUtils.isEmpty(rootDirectory)) {
            return null;
        }
        ensureDirectory(rootDirectory);
        // The file name is a decoded constant, so each call returns the same file, created empty
        // on first use. createNewFile throws IOException if it cannot create the file.
        File file = new File(rootDirectory, Base64Decoder.decode(new byte[]{}, 228));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static void unzip(Context context, String zipPath, String targetDirectory) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                String name = nextEntry.getName();
                // stop at entries that resolve outside the target directory
                if (!isInsideDirectory(targetDirectory, name)) {
                    break;
                } else if (nextEntry.isDirectory()) {
                    // A directory entry is skipped if its name contains a decoded string.
                    // Otherwise its last character, normally the trailing slash of a zip directory
                    // name, is dropped before mkdirs.
                    if (!name.contains(Base64Decoder.decode(new byte[]{}, 186))) {
                        new File(StringHelpers.appendTwo(StringHelpers.newBuilderFrom(targetDirectory), File.separator, name.substring(0, name.length() - 1))).mkdirs();
                    }
                } else {
                    File file = new File(StringHelpers.appendTwo(StringHelpers.newBuilderFrom(targetDirectory), File.separator, name));
                    if (!file.exists()) {
                        // Parents are created first so that file entries listed before their
                        // directory entries still extract.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // An existing file is truncated and overwritten from the start.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // read returns bytes of the current entry only and -1 at that entry's end,
                        // so this loop copies one entry in 1024-byte chunks.
                        int read = zipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    }
                    IoUtils.closeQuietly(fileOutputStream);
                }
            } else {
                // A null from getNextEntry means the archive has no more entries.
                IoUtils.closeQuietly(zipInputStream);
                return;
            }
        }
        // This is reached only through the break, so entries after the rejected one are not
        // extracted.
        IoUtils.closeQuietly(zipInputStream);
    }

    public static String getQueryParam(String url) {
        try {
            // Returns the value of one decoded query key, or null when the key is absent.
            return Uri.parse(url).getQueryParameter(Base64Decoder.decode(new byte[]{}, 128));
        } catch (Throwable e) {
            Logger2.e(Base64Decoder.decode(new byte[]{}, 41), new StringBuilder(Base64Decoder.decode(new byte[]{}, 42)).append(url).toString());
            return "";
        }
    }

    public static String getFileNameFromUrl(String url) {
        try {
            List<String> pathSegments = Uri.parse(url).getPathSegments();
            String lastSegment = null;
            if (pathSegments != null && pathSegments.size() > 0) {
                // Only the last path segment is examined. For a path /a/b/c.x that is c.x.
                lastSegment = pathSegments.get(pathSegments.size() - 1);
            }
            // Returns the segment's text before the first occurrence of a second decoded string.
            // An empty segment, or one lacking the first decoded string, gives an empty string. If
            // the second string is absent, substring throws and the catch returns an empty string.
            return (TextUtils.isEmpty(lastSegment) || !lastSegment.contains(Base64Decoder.decode(new byte[]{}, 241))) ? "" : lastSegment.substring(0, lastSegment.indexOf(NativeDecoder.decodeToString(new byte[]{}, 144)));
        } catch (Throwable e) {
            Logger2.e(NativeDecoder.decodeToString(new byte[]{}, 194), new StringBuilder(NativeDecoder.decodeToString(new byte[]{}, 186)).append(url).toString());
            return "";
        }
    }

    private static boolean isInsideDirectory(String directory, String name) throws IOException {
        String basePath = new File(directory).getCanonicalPath();
        String entryPath = new File(directory, name).getCanonicalPath();
        // Canonical paths resolve .. segments and symlinks, so an entry named ../x fails this
        // check. The separator is added to the base before startsWith, so a sibling such as
        // /data/rootX is not taken as inside /data/root.
        return entryPath.equals(basePath) || entryPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    private static boolean ensureDirectory(String path) {
        File file = new File(path);
        // Returns true whenever the path already exists, even if it is a file rather than a
        // directory.
        return !file.exists() ? file.mkdirs() : true;
    }
}
