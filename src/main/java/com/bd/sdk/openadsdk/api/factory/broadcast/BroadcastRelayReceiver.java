/*
 * Logs each received broadcast with the intent appended, then sends a new intent with a fixed
 * action through LocalBroadcastManager, so only receivers registered inside this process hear it.
 */
package com.bd.sdk.openadsdk.api.factory.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class BroadcastRelayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's toString text is appended to the decoded message, so the log shows the
        // action and extras that arrived.
        Log.d(NativeDecoder.decodeToString(new byte[] {}, 67), Base64Decoder.decode(new byte[] {}, 167) + intent);
        // Notify in-process listeners with a fixed action
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(NativeDecoder.decodeToString(new byte[] {}, 115)));
    }
}
