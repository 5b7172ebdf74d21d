/*
 * Starts an external process from an argument array, hands its error and standard output streams
 * to background readers that log each line, and blocks until the process ends. Success means exit
 * code zero. Both drains are started before waitFor, so a process writing more than an unread pipe
 * can hold does not stall the wait.
 */
package com.bytedance.pangle.dex;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.TaskExecutor;
import com.bytedance.pangle.util.FileCopyUtils;
import com.nativedecode.NativeDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * Runs external commands and captures their output.
 */
public final class CommandRunner {

    /**
     * Drains subprocess output stream on a background thread.
     */
    private static void drainStream(final InputStream stream) {
        // The read loop runs as a TaskExecutor task, so the caller can go straight on to waitFor
        // while both streams are consumed at the same time.
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                try {
                    // readLine returns null once the process closes the stream, which ends the
                    // task.
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            return;
                        }
                        ZeusLogger.d(NativeDecoder.decodeToString(new byte[] {
                        }, 97), Base64Decoder.decode(new byte[] {
                        }, 36).concat(line));
                    }
                } catch (IOException e) {
                    // An IOException stops draining only this stream and is reported with the
                    // exception text; the finally block still closes the reader.
                    ZeusLogger.errReport(Base64Decoder.decode(new byte[] {
                    }, 59), NativeDecoder.decodeToString(new byte[] {
                    }, 57).concat(String.valueOf(e)));
                } finally {
                    FileCopyUtils.closeQuietly(reader);
                }
            }
        });
    }

    /**
     * Executes a command and waits for completion.
     * 
     * @param command the command and arguments to execute
     * @return true if command exited with code 0
     */
    public static boolean runCommand(String[] command) {
        // An empty array returns false without starting a process; a null array throws here
        // because this check is outside the try.
        if (command.length <= 0) return false;
        try {
            Process process = Runtime.getRuntime().exec(command);
            
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            
            // Consume both output streams
            drainStream(errorStream);
            drainStream(inputStream);
            
            // Blocks the calling thread until the process exits; an interruption lands in the
            // InterruptedException branch and yields false.
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                // A nonzero exit is reported with the whole argument list, formatted by
                // Arrays.toString as "[a, b]".
                ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[] {
                }, 247), new StringBuilder(NativeDecoder.decodeToString(new byte[] {
                }, 191)).append(Arrays.toString(command)).toString());
                return false;
            }
            return true;
        } catch (IOException e) {
            // Failures to start the process end here as false, with no report through ZeusLogger.
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
