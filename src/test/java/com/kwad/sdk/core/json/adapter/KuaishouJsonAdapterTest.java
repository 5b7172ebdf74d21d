package com.kwad.sdk.core.json.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kuaishou JSON adapters (com.kwad.sdk.core.json.adapter) fill a model from JSON and write it back; a model
 * reaches the adapter of each nested model through its own parseJson/toJson. Every key of the adapters is hidden and
 * decodes to "", so each field reads the one "" key and each write goes to it, the last write winning. (A hidden
 * default can throw: AdDataV2 filled from an object that holds an object stops with a NumberFormatException, as
 * AggregationCardInfo's default interval is new Long("").)
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class KuaishouJsonAdapterTest {

    @Test
    public void matrixInfoFillsItsTagListAndWritesItBack() throws Exception {
        JSONArray tags = new JSONArray().put(new JSONObject().put("", 7)).put(new JSONObject().put("", true));
        AdMatrixInfo info = new AdMatrixInfo();

        info.parseJson(new JSONObject().put("", tags));

        // "" holds an array: styles and adDataV2 find no object and stay empty; each tag is filled by its adapter
        assertNull(info.styles.templateList);
        assertNull(info.adDataV2.templateDataList);
        assertEquals(2, info.tag.size());
        assertEquals(7, info.tag.get(0).styleId);
        assertEquals("7", info.tag.get(0).type);
        assertFalse(info.tag.get(0).isHide);
        assertEquals(0, info.tag.get(1).styleId);
        assertEquals("true", info.tag.get(1).type);
        assertTrue(info.tag.get(1).isHide);

        // written back: the tag list is AdMatrixInfo's last write; in each tag the last value written wins and a
        // zero, empty or false field is not written
        JSONArray back = info.toJson().getJSONArray("");
        assertEquals(2, back.length());
        assertEquals("7", back.getJSONObject(0).get(""));
        assertEquals(true, back.getJSONObject(1).get(""));
    }

    @Test
    public void obfuscatedAdaptersFillNestedModelsToo() throws Exception {
        StatusInfo.NativeAdRequestInfo info = new StatusInfo.NativeAdRequestInfo();

        info.parseJson(new JSONObject().put("", new JSONObject().put("", true)));

        // the b.a adapters (interface d_2): the request info's adapter fills its style control through the control's
        assertTrue(info.nativeAdStyleControl.enableShake);
        assertEquals(true, info.toJson().getJSONObject("").get(""));
    }
}
