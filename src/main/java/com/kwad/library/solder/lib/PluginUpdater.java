/*
 * Runs a PluginTask to obtain the plugin file, either by copying a local file or by fetching a
 * remote one through a caller-set PluginUpdateCallback, and reports the outcome to the task
 * manager's listener. execute notifies start, may remove the old installed plugin, prepares the
 * installer and resolves the target file. Cancellation is checked before preparation and, for
 * local tasks, again before the copy. Outcomes are written to the task as a file path plus a state
 * number: 3 after a local copy, 4 after a remote fetch or a cache hit, 1 on failure, 0 on cancel.
 * Remote tasks fail with 2008 unless setCallback has been called.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.core.PluginTask;
import com.kwad.library.solder.lib.core.PluginUpdateStrategy;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils;
import com.nativedecode.NativeDecoder;

import java.io.File;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.impl.base.output.dev.DevLog;

/**
 * 更新策略，拉取指定插件
 */
public final class PluginUpdater implements PluginUpdateStrategy {

    private final Context mContext;
    /**
     * Set after construction through setCallback, and read once per applyPlugin call.
     */
    private PluginUpdateCallback callback;

    public PluginUpdater(Context context) {
        // The application context is kept, so holding this updater does not keep a shorter-lived
        // context alive.
        mContext = context.getApplicationContext();
    }

    /**
     * State 1 and the error are stored on the task before onFail runs, so the listener sees them.
     */
    private static void failTask(PluginTask task, PluginError.UpdateError err) {
        new StringBuilder(NativeDecoder.decode(new byte[]{}, 217)).append(task.getState());
        task.setState(1);
        task.setError(err);
        task.getManager().getListener().onFail(task, err);
    }

    private void applyPlugin(PluginTask task, File pluginFile)
            throws PluginError.UpdateError {
        long startTime = System.currentTimeMillis();
        DevLog.d(Base64Decoder.decode(new byte[]{}, 58), new StringBuilder(Base64Decoder.decode(new byte[]{}, 239)).append(task.getPluginId()).toString());
        // Reading the field once means the null check and the download call use the same callback,
        // even if setCallback runs in between.
        PluginUpdateCallback updateCallback = callback;
        if (updateCallback != null) {
            // Errors thrown by download propagate to execute, which treats UpdateError as failure
            // and CancelError as cancellation.
            updateCallback.download(task, pluginFile);
            // The elapsed time is logged only when download returns normally.
            long costTime = System.currentTimeMillis() - startTime;
            DevLog.w(Base64Decoder.decode(new byte[]{}, 223), NativeDecoder.decode(new byte[]{}, 7) + task.getPluginId() + Base64Decoder.decode(new byte[]{}, 194) + costTime);
        } else {
            throw new PluginError.UpdateError(NativeDecoder.decode(new byte[]{}, 184), 2008);
        }
    }

    private static void notifyStart(PluginTask task) {
        new StringBuilder(Base64Decoder.decode(new byte[]{}, 171)).append(task.getState());
        task.getManager().getListener().onStart(task);
    }

    private static void notifyCanceled(PluginTask task) {
        new StringBuilder(NativeDecoder.decode(new byte[]{}, 166)).append(task.getState());
        // Cancellation resets the task to state 0 before the listener is told.
        task.setState(0);
        task.getManager().getListener().onCanceled(task);
    }

    private static void notifySuccess(PluginTask task) {
        new StringBuilder(NativeDecoder.decode(new byte[]{}, 54)).append(task.getState());
        task.getManager().getListener().onSuccess(task);
    }

    /**
     * 设置更新回调
     */
    @Override
    public final PluginUpdateStrategy setCallback(PluginUpdateCallback callback) {
        this.callback = callback;
        // Returning this lets setCallback be chained with other calls on the strategy.
        return this;
    }

    /**
     * 执行task任务
     */
    @Override
    public final boolean execute(@NonNull PluginTask task) {
        new StringBuilder(NativeDecoder.decode(new byte[]{}, 130)).append(task.getPluginId());
        task.setStage(NativeDecoder.decode(new byte[]{}, 224));
        notifyStart(task);
        // The old plugin is removed before the first cancel check, so a task cancelled at this
        // point has still removed the old install.
        if (task.shouldRemoveOld()) {
            task.getManager().getInstaller().removePlugin(task.getPluginId());
        }
        if (task.isCanceled()) {
            this.notifyCanceled(task);
            return false;
        }

        File pluginFile;
        try {
            // A failure to prepare the installer is reported as 2005, before any file path is
            // resolved.
            task.getManager().getInstaller().prepare();
        } catch (Throwable t) {
            PluginLog.e(NativeDecoder.decode(new byte[]{}, 92), t);
            failTask(task, new PluginError.UpdateError(t, 2005));
            return false;
        }

        PluginError.UpdateError err;
        if (task.isLocal()) { //本地插件
            try {
                // Local tasks resolve their target file with caching turned off (false), while
                // remote tasks use the manager's cache setting.
                pluginFile = task.getManager().getInstaller().getPluginFile(task.getLocalPath(), false);
            } catch (Throwable t) {
                new StringBuilder(NativeDecoder.decode(new byte[]{}, 207)).append(t.getLocalizedMessage());
                failTask(task, new PluginError.UpdateError(t, 2003));
                return false;
            }
            if (task.isCanceled()) {
                this.notifyCanceled(task);
                return false;
            }
            try {
                // The local source is copied into the installer's file; any Throwable during the
                // copy, or while recording the path, is reported as 2004.
                FileUtils.copyToFile(mContext, task.getLocalPath(), pluginFile);
                task.setFilePath(pluginFile.getAbsolutePath());
                // State 3 marks a local install, and state 4 marks a remote one.
                task.setState(3);
                this.notifySuccess(task);
            } catch (Throwable t) {
                PluginLog.e(Base64Decoder.decode(new byte[]{}, 95), t);
                err = new PluginError.UpdateError(t, 2004);
                failTask(task, err);
                return false;
            }
        } else { //远程下载
            new StringBuilder(Base64Decoder.decode(new byte[]{}, 218)).append(task.getPluginId())
                    .append(NativeDecoder.decode(new byte[]{}, 112)).append(task.getDownloadUrl());
            try {
                pluginFile = task.getManager().getInstaller().getPluginFile(task.getDownloadUrl(), task.getManager().getSettings().isCacheEnabled());
            } catch (Throwable t) {
                PluginLog.e(NativeDecoder.decode(new byte[]{}, 254), new StringBuilder(Base64Decoder.decode(new byte[]{}, 142)).append(t.getLocalizedMessage()).toString());
                err = new PluginError.UpdateError(t, 2003);
                failTask(task, err);
                return false;
            }

            // A cached file is reused only when the task carries an MD5, the file exists and its
            // hash equals that MD5; with a null MD5 or a different hash, applyPlugin downloads
            // again into the same file.
            if (task.getMd5() != null && pluginFile.exists()) { //配置了MD5且文件已存在并匹配时，直接使用
                String newMd5 = FileHashUtils.getFileMd5(pluginFile);
                if (TextUtils.equals(newMd5, task.getMd5())) {
                    task.setFilePath(pluginFile.getAbsolutePath());
                    task.setState(4);
                    this.notifySuccess(task);
                    return true;
                }
            }
            try {
                applyPlugin(task, pluginFile);
                task.setFilePath(pluginFile.getAbsolutePath());
                task.setState(4);
                this.notifySuccess(task);
            } catch (PluginError.UpdateError e) {
                PluginLog.e(NativeDecoder.decode(new byte[]{}, 88), new StringBuilder(NativeDecoder.decode(new byte[]{}, 62)).append(e.getLocalizedMessage()).toString());
                task.setError(e);
                failTask(task, e);
                return false;
            } catch (PluginError.CancelError e) {
                this.notifyCanceled(task);
                return false;
            }
        }

        // Both successful paths reach here; a cache hit has already returned true earlier.
        return true;
    }
}
