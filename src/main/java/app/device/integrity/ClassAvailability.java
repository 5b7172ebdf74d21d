package app.device.integrity;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.analytics.util.AppLogger;
import app.codec.helpers.StringHelpers;

public final class ClassAvailability {
    public static final ClassAvailability INSTANCE = new ClassAvailability();
    private static final ArrayList<String> classNames = CollectionsKt.arrayListOf(new String[]{});

    private ClassAvailability() {
    }

    // True as soon as one of the listed classes can be loaded.
    private final boolean hasAnyClass() {
        for (String className : classNames) {
            try {
                Class.forName(className);
                return true;
            } catch (ClassNotFoundException ex) {
                String message = ex.getMessage();
                if (message != null) {
                    ClassAvailability instance = ClassAvailability.INSTANCE;
                    StringBuilder builder = new StringBuilder();
                    instance.logMessage(StringHelpers.appendDecodedText(new byte[]{}, 211, builder, message));
                }
            }
        }
        return false;
    }

    private final void logMessage(String message) {
        byte[] tagData = new byte[]{};
        int tagKey = 200 ^ tagData.length;
        String tag = NativeDecoder.decodeToString(tagData, tagKey);

        AppLogger.debugMessage(tag, message);
    }

    public final boolean isClassPresent() {
        return this.hasAnyClass();
    }
}
