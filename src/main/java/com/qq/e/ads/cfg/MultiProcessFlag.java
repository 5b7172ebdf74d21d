/*
 * Holds a process-wide multi-process flag, false by default, that only the first setMultiProcess
 * call can change.
 */
package com.qq.e.ads.cfg;

import com.qq.e.comm.util.GDTLogger;

import com.nativedecode.NativeDecoder.StringDecoder;

public class MultiProcessFlag {
    public static boolean multiProcess;
    public static boolean multiProcessSet;

    /**
     * 默认值为false
     */
    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean multiProcess) {
        // multiProcessSet records that first call, so setMultiProcess(true) then
        // setMultiProcess(false) leaves the flag true and only logs a warning.
        if (!multiProcessSet) {
            multiProcessSet = true;
            MultiProcessFlag.multiProcess = multiProcess;
        } else {
            GDTLogger.w(StringDecoder.decode(new byte[]{}, 145));
        }
    }
}
