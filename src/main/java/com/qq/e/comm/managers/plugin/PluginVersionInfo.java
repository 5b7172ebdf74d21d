/*
 * Pairs a plugin file with its config file and checks that they match. validate reads the config
 * and expects exactly two parts, a version number and a checksum. It verifies the checksum against
 * the plugin file through the PluginSignatureVerifier singleton. Only on success does it fill
 * version and checksum, while content is set as soon as the config is read. readFile joins the
 * config's lines without separators.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class PluginVersionInfo {
    public final File configFile;
    public final File pluginFile;
    /**
     * version and checksum keep their defaults (0 and null) until validate succeeds.
     */
    public int version;
    public String checksum;
    public String content;

    public PluginVersionInfo(File pluginFile, File configFile) {
        this.pluginFile = pluginFile;
        this.configFile = configFile;
    }



    public String getContent() {
        return this.content;
    }

    /**
     * Returns false for missing files, an empty config, a wrong part count or a failed
     * verification; any throwable is logged and also returns false. When z is true on API 34+
     * targets, an already non-writable, non-executable file only needs to be readable; otherwise
     * success depends on setReadOnly.
     */
    public boolean validate(Context context, boolean z) {
        try {
            if (!this.configFile.exists() || !this.pluginFile.exists())
                return false;

            content = this.readFile(this.configFile);
            if (TextUtils.isEmpty(this.content))
                return false;

            // The config holds the version and the checksum of the plugin file
            String[] ss = this.content.split(Base64Decoder.decode(new byte[]{}, 47));
            // A config with no separator, or with a third part, fails here.
            if (ss.length != 2)
                return false;

            String signature = ss[1];
            int ver = 0;
            try {
                // An unparseable version leaves ver at 0 without failing validation; only the
                // checksum decides.
                ver = Integer.parseInt(ss[0]);
            } catch (Throwable ignored) {

            }
            if (PluginSignatureVerifier.InstanceHolder.INSTANCE.verifyFile(signature, this.pluginFile)) {
                this.checksum = signature;
                this.version = ver;

                // On API 34+ targets the plugin file is made read-only when requested
                if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= 34 && z)
                    return !this.pluginFile.canWrite() && !this.pluginFile.canExecute() ? this.pluginFile.canRead() : this.pluginFile.setReadOnly();

                // Below API 34, or when z is false, file permissions are left untouched.
                return true;
            }

            return false;
        } catch (Throwable th) {
            GDTLogger.d(Base64Decoder.decode(new byte[]{}, 213));
        }
        return false;
    }

    /**
     * Returns null for a null or missing file. readLine strips line breaks, so the result is one
     * joined string. On a read error the reader is closed and the error rethrown; a failed close
     * is only logged.
     */
    public final String readFile(File file) throws IOException {
        String stringBuilder;
        if (file != null && file.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), NativeDecoder.decodeToString(new byte[]{}, 242)));
                StringBuilder stringBuilder2 = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder2.append(readLine);
                }
                stringBuilder = stringBuilder2.toString();
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception unused3) {
                        GDTLogger.d(NativeDecoder.decodeToString(new byte[]{}, 1));
                    }
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception unused2) {
                GDTLogger.d(NativeDecoder.decodeToString(new byte[]{}, 166));
            }
        } else {
            stringBuilder = null;
        }
        return stringBuilder;
    }
}
