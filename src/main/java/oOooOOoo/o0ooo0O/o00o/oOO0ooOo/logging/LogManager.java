/*
 * A lazily created singleton that sends each message to an optional external LogPrinter and to a
 * LogcatPrinter, splitting long messages for logcat. The logcat printer is built together with the
 * manager, while the external one is attached later through setExternalPrinter.
 */
package oOooOOoo.o0ooo0O.o00o.oOO0ooOo.logging;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class LogManager {

    private static volatile LogManager instance;
    private static ReentrantLock lock = new ReentrantLock();

    private LogcatPrinter logcatPrinter;
    private LogPrinter externalPrinter;

    private LogManager() {
        logcatPrinter = new LogcatPrinter();
    }

    /**
     * Double-checked locking: the volatile field lets the first unlocked check see a fully built
     * instance, and the second check under the lock keeps two threads from both creating one.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new LogManager();
            }
            lock.unlock();
        }

        return instance;
    }


    public void setLogcatEnabled(boolean enabled) {
        if (logcatPrinter != null) {
            logcatPrinter.setLogEnabled(enabled);
        }
    }


    /**
     * Returns null for null bytes or a length below 1. When length covers the array, all bytes are
     * decoded; otherwise the first length bytes are decoded and the last character is dropped, so
     * "abcd" with length 3 gives "ab".
     */
    public String bytesToString(byte[] bytes, int length) {
        String value = null;
        if (bytes != null && length >= 1) {
            if (length >= bytes.length) {
                value = new String(bytes);

            } else {
                value = new String(Arrays.copyOf(bytes, length));
                value = value.substring(0, value.length() - 1);

            }

        }

        return value;
    }


    public void addTagWhitelist(List<String> tags) {
        LogcatPrinter.addTagWhitelist(tags);
    }


    public void logMessage(int priority, String tag, String msg, Throwable tr) {

        if (externalPrinter != null) {
            externalPrinter.print(priority, tag, msg, tr);
        }

        // Logcat receives parts of 3000 characters, with the part count being length/3000 rounded
        // down and the last part taking the rest. 7500 characters become parts of 3000 and 4500,
        // and an empty message reaches only the external printer.
        if (logcatPrinter != null && !TextUtils.isEmpty(msg)) {
            int partSize = msg.length() / 3000;
            if (partSize >= 1) {
                for (int i = 0; i < partSize; i++) {
                    String msgPart;
                    if (i == partSize - 1) {
                        msgPart = msg.substring(3000 * i);
                    } else {
                        msgPart = msg.substring(3000 * i, 3000 * (i + 1));
                    }

                    logcatPrinter.print(priority, tag, msgPart, tr);

                }

            } else {
                logcatPrinter.print(priority, tag, msg, tr);

            }
        }
    }


    public void setExternalPrinter(LogPrinter printer) {
        externalPrinter = printer;
    }

}
