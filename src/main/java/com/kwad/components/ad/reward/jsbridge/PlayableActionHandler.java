/*
 * Extends the shared click action handler for reward pages. An action of type 140 whose JSON data
 * has a decoded field equal to 18 is handed to the reward context after 1.5 seconds on the UI
 * thread, instead of getting default handling, when SdkConfig enables this. The handler also fills
 * the play duration into log parameters, preferring the live player and falling back to the
 * duration given at construction, and reports actions through RewardReporter.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.report.RewardReporter;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewContext;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.SafeTask;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayableActionHandler extends ClickActionHandler {
    private long initialPlayDuration = -1;
    private String pageId;
    /**
     * Weak so the handler does not keep the reward context alive. It is null when no context was
     * given, and each use checks both the reference and its referent.
     */
    private WeakReference<RewardContext> pageRef;

    public PlayableActionHandler(RewardContext rewardContext, String str, long playDuration, WebViewContext webViewContext) {
        super(webViewContext);
        this.pageId = str;
        this.initialPlayDuration = playDuration;
        if (rewardContext != null) {
            this.pageRef = new WeakReference<>(rewardContext);
        }
    }

    private static boolean isPlayableAction(String str) {
        try {
            // Any exception, such as invalid JSON, leaves the result false, so only well-formed
            // data with the field equal to 18 counts.
            if (new JSONObject(str).optInt(NativeDecoder.decodeToString(new byte[]{}, 69)) == 18) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    // When enabled, matching actions are handed to the reward context after a short delay instead of the default handling.
    private boolean interceptAction(ActionData actionData) {
        // The type and config checks run before the JSON is parsed. An absent or collected context
        // falls back to default handling.
        if (actionData.getActionType() != 140 || !SdkConfig.isPlayableActionDelayEnabled() || !isPlayableAction(actionData.getData()) || this.pageRef == null || this.pageRef.get() == null) {
            return false;
        }
        // Captured as a strong local so the delayed task can still reach the context even if the
        // weak reference clears during the 1.5 second wait.
        final RewardContext rewardContext = this.pageRef.get();
        ExceptionUtils.runOnUiThreadDelay(new SafeTask() {
            @Override
            public final void doTask() {
                rewardContext.handlePlayableAction(pageId);
            }
        }, 1500L);
        // Returning true right after scheduling makes handleAction skip the default handling, even
        // though the handoff happens later.
        return true;
    }

    @Override
    public final void handleAction(@NonNull ActionData actionData) {
        if (!interceptAction(actionData)) {
            super.handleAction(actionData);
        }
    }

    @Override
    public final void fillLogParams(AdLogParams params) {
        super.fillLogParams(params);
        if (this.pageRef != null && this.pageRef.get() != null) {
            // Example: with a live context, the player's current duration is used even if 5000 was
            // passed at construction. With no context and 5000 given, 5000 is used. With no
            // context and -1 or 0 given, no duration is set.
            params.setPlayDuration(this.pageRef.get().player.getPlayDuration());
        } else if (this.initialPlayDuration > 0) {
            params.setPlayDuration(this.initialPlayDuration);
        }
    }

    @Override
    public final void reportAction(boolean isPackageChanged, AdTemplate adTemplate, @Nullable JSONObject jsonObject, @Nullable AdLogParams params) {
        // Passes null instead of the given JSON object, so only the flag, the template and the log
        // parameters reach the reporter.
        RewardReporter.reportAction(isPackageChanged, adTemplate, null, params);
    }
}
