package com.kwad.components.ad.reward.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The reward page's JS bridge handlers: a result call is read on the main thread through the result's JSON adapter
 * (its hidden key is "") and handed to onResult; the status handler answers the page's registered callback.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class RewardJsBridgeTest {

    @Test
    public void resultCallsReachOnResultOnTheMainThread() throws Exception {
        List<Boolean> results = new ArrayList<>();
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onResult(boolean succeeded) {
                results.add(succeeded);
            }
        };

        handler.handleJsCall(new JSONObject().put("", true).toString(), data -> { });
        handler.handleJsCall("not json", data -> { });
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true, false), results);
    }

    @Test
    public void statusIsSentOnlyOnceThePageHasCalled() {
        List<JsonModel> sent = new ArrayList<>();
        StatusHandler handler = new StatusHandler();

        handler.sendStatus(true);
        handler.handleJsCall("{}", sent::add);
        handler.sendStatus(true);
        handler.sendStatus(false);

        assertEquals(2, sent.size());
        assertEquals(1, ((StatusHandler.StatusData) sent.get(0)).status);
        assertEquals(0, ((StatusHandler.StatusData) sent.get(1)).status);
    }
}
