/*
 * Connects the ad cache manager's AdAdapter lifecycle to a set of per-format agents and to two
 * singletons, AdState and NativeSplashAd. init creates the six agent objects, and loadAdSource
 * sets privacy flags and starts the com.qq.e SDK. loadAD, openAD, closeAD and clearTimeOutAd each
 * read the item's type string and send the item to exactly one agent or to AdState through an
 * if/else chain. openSplash and onBackPressed go only to the two singletons. init must run before
 * any dispatch that reaches an agent field.
 */
package com.alrorix.gdtadapter;

import android.app.Activity;

import com.nativedecode.NativeDecoder;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdAdapter;
import ad.cache.manager.AdItem;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;
import adsdk.channels.gdt.Resource;
import app.ads.splash3.AdState;
import app.ads.splash3.BannerAdManager;
import app.ads.splash3.InterstitialAdManager;
import app.ads.splash3.NativeAdRenderer;
import app.ads.splash3.NativeExpressLoader;
import app.ads.splash3.NativeSplashAd;
import app.ads.splash3.RewardVideoManager;
import app.ads.splash3.SdkInitializer;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class GdtAdAdapter extends AdAdapter {
    public static final String TAG = NativeDecoder.decodeToString(new byte[]{}, 60);
    private static final String adapterName = NativeDecoder.decodeToString(new byte[]{}, 22);
    /**
     * Each agent field is null until init runs, and the dispatch methods use them without a null
     * check, so a load, open, close or timeout call that matches an agent branch before init
     * throws NullPointerException.
     */
    private Resource mGDTPlaqueAgent;
    private InterstitialAdManager mGDTPlaqueVideoAgent;
    private BannerAdManager mGDTBannerAgent;
    private RewardVideoManager mGDTVideoAgent;
    private NativeExpressLoader mGDTNativeExpressAgent;
    private NativeAdRenderer mGDTMsgNativeAgent;


    @Override
    public void checkAD(final AdItem item) {
    }

    @Override
    public void clearTimeOutAd(final AdItem item) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 65), Base64Decoder.decode(new byte[]{}, 45));
        // A null type throws at the first equals call below; a type matching no branch makes the
        // method return without doing anything.
        String type = item.getType();
        // Dispatch to the agent responsible for this ad type
        if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 221))) {
            mGDTBannerAgent.loadBanner(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 13))) {
            mGDTPlaqueAgent.reloadAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 220))) {
            // This branch calls the AdState singleton rather than an agent field, so it does not
            // depend on init having created the agents.
            AdState.getInstance().reportLoss(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 150))) {
            mGDTMsgNativeAgent.removeAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 2))) {
            mGDTVideoAgent.showCachedAd(item);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 115))) {
            mGDTNativeExpressAgent.reportLoss(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 98))) {
            mGDTPlaqueVideoAgent.handleLoss(item);
        }
    }

    @Override
    public void closeAD(final AdItem item) {
        String type = item.getType();
        StringBuilder sb = new StringBuilder();
        // appendPrefix receives the type and writes into sb, and the decoded separator and the ad
        // id are then appended to build the debug message.
        StringHelpers.appendPrefix(new byte[]{}, 131, sb, type);
        String msg = sb.append(Base64Decoder.decode(new byte[]{}, 216)).append(item.getAdId()).toString();
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 32), msg);
        // The checks run in order and only the first match acts; types with no branch here are not
        // closed by this adapter.
        if (type.equals(Base64Decoder.decode(new byte[]{}, 226))) {
            mGDTBannerAgent.destroyBanner(item);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 10))) {
            AdState.getInstance().dismissItem(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 41))) {
            mGDTPlaqueAgent.closeAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 121))) {
            mGDTPlaqueVideoAgent.release(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 175))) {
            mGDTMsgNativeAgent.resumeAd(item);
        }
    }

    @Override
    public String getName() {
        // The name is decoded again on every call instead of being read from the adapterName
        // field.
        return NativeDecoder.decodeToString(new byte[]{}, 170);
    }

    @Override
    public boolean init(final Activity act) {
        // The base class init runs first, then the agents are built; the method always returns
        // true, and calling it again replaces every agent with a new instance.
        super.init(act);
        mGDTVideoAgent = new RewardVideoManager();
        mGDTNativeExpressAgent = new NativeExpressLoader();
        mGDTMsgNativeAgent = new NativeAdRenderer();
        mGDTPlaqueAgent = new Resource();
        mGDTPlaqueVideoAgent = new InterstitialAdManager();
        mGDTBannerAgent = new BannerAdManager();
        return true;
    }

    @Override
    public void loadAD(final AdItem item) {
        String type = item.getType();
        StringBuilder sb = new StringBuilder();
        // Unlike closeAD and openAD, the log message here comes straight from buildMessage's
        // return value instead of from further appends to sb.
        String msg = StringHelpers.buildMessage(new byte[]{}, 80, sb, type);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 57), msg);
        // Two different type strings lead to the same interstitial agent; because the first
        // matching branch wins, adding a type that equals an earlier constant would never reach a
        // later branch.
        if (type.equals(Base64Decoder.decode(new byte[]{}, 171))
                || type.equals(NativeDecoder.decodeToString(new byte[]{}, 62))) {
            mGDTPlaqueVideoAgent.loadAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 111))) {
            mGDTPlaqueAgent.loadAd(item);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 64))
                || type.equals(NativeDecoder.decodeToString(new byte[]{}, 29))) {
            mGDTMsgNativeAgent.loadAd(item);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 205))
                || type.equals(Base64Decoder.decode(new byte[]{}, 115))) {
            // Reward video loading goes through queueAd rather than a loadAd call like the other
            // agents.
            mGDTVideoAgent.queueAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 25))) {
            mGDTBannerAgent.refreshBanner(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 3))) {
            mGDTNativeExpressAgent.loadAd(item);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 113))) {
            AdState.getInstance().loadAd(item);
        }

    }


    @Override
    public void loadAdSource(final ConfigStore config) {
        // A new single-entry map is built on each call, and its one consent key is set to false
        // before it is passed to GlobalSetting.
        HashMap<String, Boolean> map = new HashMap<>();
        // Privacy consent flags must be set before the SDK is initialized
        map.put(NativeDecoder.decodeToString(new byte[]{}, 17), false);
        GlobalSetting.setAgreeReadPrivacyInfo(map);
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 77), NativeDecoder.decodeToString(new byte[]{}, 235));
        // The config's primary value is the only argument the SDK initializer gets, so it has to
        // be ready when loadAdSource is called.
        SdkInitializer.initialize(config.getPrimaryValue());
    }

    @Override
    public boolean onBackPressed() {
        // The non-short-circuit | reads both flags every time; the result is true if AdState is
        // showing or NativeSplashAd is loading, and false only when both are false.
        return AdState.getInstance().showing | NativeSplashAd.getInstance().loading;
    }

    @Override
    public void openAD(final AdItem item, final LoadCallback listener) {
        String type = item.getType();
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendPrefix(new byte[]{}, 25, sb, type);
        String msg = sb.append(Base64Decoder.decode(new byte[]{}, 213)).append(item.getAdId()).toString();
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 212), msg);

        // For a type that matches no branch, the listener is not handed to any agent, so this
        // method itself never reports anything to it for that item.
        if (type.equals(Base64Decoder.decode(new byte[]{}, 111))
                || type.equals(NativeDecoder.decodeToString(new byte[]{}, 69))) {
            mGDTPlaqueVideoAgent.showAd(item, listener);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 149))) {
            AdState.getInstance().showAd(item, listener);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 163))) {
            mGDTBannerAgent.showBanner(item, listener);
        } else if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 134))) {
            mGDTPlaqueAgent.showAd(item, listener);
        } else if (type.equals(Base64Decoder.decode(new byte[]{}, 74))
                || type.equals(Base64Decoder.decode(new byte[]{}, 250))) {
            mGDTVideoAgent.showAd(item, listener);
        }

    }


    @Override
    public void openSplash(final String id, String codeId, final String type, String splashType) {
        // A null splashType throws here, and every value other than the one matched goes to
        // NativeSplashAd; id, codeId and type are passed on unchanged to whichever singleton is
        // chosen.
        if (splashType.equals(NativeDecoder.decodeToString(new byte[]{}, 38))) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 126), Base64Decoder.decode(new byte[]{}, 8));
            AdState.getInstance().show(id, codeId, type);
        } else {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 52), Base64Decoder.decode(new byte[]{}, 106));
            NativeSplashAd.getInstance().loadAd(id, codeId, type);
        }
    }
}
