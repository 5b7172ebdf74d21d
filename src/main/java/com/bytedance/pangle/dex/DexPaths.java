/*
 * Gathers helpers shared by the dex strategies: deriving output file names, checking that outputs
 * exist and verify, and building the argument list of the optimization command. buildDexOptCommand
 * takes one argument from getReflectedValue and picks a mode argument from the mode constants.
 * execDexOpt passes the result to CommandRunner in normal mode, while DexFileInstaller uses
 * alternate mode. Name choices switch on API level 26.
 */
package com.bytedance.pangle.dex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.AndroidVersion;
import com.bytedance.pangle.util.MethodUtils;
import com.nativedecode.NativeDecoder;

import java.io.File;
import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * Provides path and filename utilities for DEX file operations.
 * Centralizes file naming conventions and command construction logic.
 */
public final class DexPaths {
    /**
     * Both mode fields are non-final and buildDexOptCommand compares against their current values;
     * any other mode value adds no mode argument.
     */
    public static int MODE_NORMAL = 1;
    public static int MODE_ALTERNATE = 2;

    /**
     * Retrieves preferences from the application context.
     */
    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; going through the application context keeps the
        // preferences from depending on which component is passed in.
        return context.getApplicationContext().getSharedPreferences(Base64Decoder.decode(new byte[] {
        }, 72), 0);
    }

    /**
     * Returns the result of a static method invoked through reflection, or null on failure.
     */
    public static String getReflectedValue() {
        String result = null;
        try {
            String className = NativeDecoder.decodeToString(new byte[] {
            }, 86);
            String methodName = Base64Decoder.decode(new byte[] {
            }, 182);
            Class<?> clazz = Class.forName(className);
            // The class and method names are decoded at run time, and the method is invoked
            // statically with no arguments before its result is cast to String.
            result = (String) MethodUtils.invokeStaticMethod(clazz, methodName);
        } catch (Exception ex) {
            // Any failure, including a ClassCastException from a non-String result, is printed and
            // null is returned; buildDexOptCommand then appends the text "null".
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Extracts normalized DEX filename from full path.
     */
    public static String getDexFileName(String path) {
        // Keeps what follows the last match; with no match, lastIndexOf gives -1 and the +1 keeps
        // the whole path.
        String fileName = path.substring(path.lastIndexOf(NativeDecoder.decodeToString(new byte[] {
        }, 157)) + 1);
        // If the marker is absent, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        String ext = fileName.substring(fileName.lastIndexOf(Base64Decoder.decode(new byte[] {
        }, 52)));
        String newExt = Build.VERSION.SDK_INT >= 26 ? Base64Decoder.decode(new byte[] {
        }, 92) : Base64Decoder.decode(new byte[] {
        }, 197);
        // There are three cases: one extension is left as is, two others are replaced by newExt,
        // and any other name gets newExt appended; replace changes every occurrence of ext in the
        // name, not only the last.
        if (!Base64Decoder.decode(new byte[] {
        }, 216).equals(ext)) {
            if (Base64Decoder.decode(new byte[] {
            }, 10).equals(ext) || NativeDecoder.decodeToString(new byte[] {
            }, 136).equals(ext)) {
                fileName = fileName.replace(ext, newExt);
            } else {
                fileName = StringHelpers.concatTwo(fileName, newExt);
            }
        }
        return fileName;
    }

    /**
     * Executes dex optimization in normal mode.
     */
    public static boolean execDexOpt(String dexPath, String outputPath) {
        String[] command = buildDexOptCommand(dexPath, outputPath, MODE_NORMAL);
        return CommandRunner.runCommand(command);
    }

    /**
     * Checks that an output file exists in the directory for every given DEX path.
     */
    public static boolean hasAllDexFiles(String directory, String... dexPaths) {
        // Stops at the first missing file; an empty list returns true.
        for (String dexPath : dexPaths) {
            String fileName = getDexFileName(dexPath);
            String expectedPath = StringHelpers.newBuilderFrom(directory).append(File.separator).append(fileName).toString();
            if (!StringHelpers.fileExists(expectedPath)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that the first given file exists and passes verification.
     */
    public static boolean filesReady(String... paths) {
        File markerFile;
        // The loop runs exactly once and reads only paths[0], so later paths are ignored and an
        // empty array throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index <= 0; index++) {
            String marker = paths[0];
            markerFile = new File(marker);
            if (!markerFile.exists() || !DexFileVerifier.isValid(markerFile)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the argument list of the DEX optimization command.
     * Extra arguments are added on API 24 and above.
     */
    public static String[] buildDexOptCommand(String sourceDex, String outputOdex, int mode) {
        // The order is one fixed argument, four more on API 24 and above, one built from
        // getReflectedValue, an optional mode argument, then the prefixed source and output paths.
        // For example, API 24 in normal mode gives 9 entries, and below 24 in alternate mode gives
        // 5.
        ArrayList<String> args = new ArrayList<>();
        args.add(NativeDecoder.decodeToString(new byte[] {
        }, 95));
        if (Build.VERSION.SDK_INT >= 24) {
            args.add(NativeDecoder.decodeToString(new byte[] {
            }, 71));
            args.add(Base64Decoder.decode(new byte[] {
            }, 91));
            args.add(NativeDecoder.decodeToString(new byte[] {
            }, 132));
            args.add(Base64Decoder.decode(new byte[] {
            }, 152));
        }
        args.add(new StringBuilder(Base64Decoder.decode(new byte[] {
        }, 136)).append(getReflectedValue()).toString());
        if (mode == MODE_NORMAL) {
            // Only normal mode depends on AndroidVersion.isRecentVersion.
            String opt = AndroidVersion.isRecentVersion()
                    ? Base64Decoder.decode(new byte[] {
            }, 166)
                    : Base64Decoder.decode(new byte[] {
            }, 150);
            args.add(opt);
        } else if (mode == MODE_ALTERNATE) {
            args.add(NativeDecoder.decodeToString(new byte[] {
            }, 137));
        }
        // String.valueOf turns a null path into the text "null" instead of throwing.
        args.add(Base64Decoder.decode(new byte[] {
        }, 9).concat(String.valueOf(sourceDex)));
        args.add(Base64Decoder.decode(new byte[] {
        }, 220).concat(String.valueOf(outputOdex)));
        return (String[]) args.toArray(new String[args.size()]);
    }

    /**
     * Derives the optimized output file name from a DEX path.
     */
    public static String getOptimizedFileName(String path) {
        // Unlike getDexFileName, this has no +1, so the match itself stays in simpleName; if there
        // is no match, substring(-1) throws.
        String simpleName = path.substring(path.lastIndexOf(NativeDecoder.decodeToString(new byte[] {
        }, 51)));
        String suffix = Build.VERSION.SDK_INT >= 26 ? Base64Decoder.decode(new byte[] {
        }, 20) : NativeDecoder.decodeToString(new byte[] {
        }, 114);
        if (Base64Decoder.decode(new byte[] {
        }, 251).equals(simpleName)) {
            return simpleName;
        }
        // Two of the matched names return the bare suffix without any path, while the fallback
        // appends the suffix to the whole path, not to simpleName.
        return (Base64Decoder.decode(new byte[] {
        }, 96).equals(simpleName) || Base64Decoder.decode(new byte[] {
        }, 119).equals(simpleName)) ? suffix : StringHelpers.concatTwo(path, suffix);
    }
}
