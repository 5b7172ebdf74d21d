/*
 * Declares the interstitial configuration items as static fields, one BooleanConfig and eight
 * IntConfigs, each created with a key and a default value. The annotation on init records that
 * ConfigManager's initConfigList invokes it, and that call is what loads the class and registers
 * these items.
 */
package com.kwad.components.ad.interstitial.config;

import com.nativedecode.NativeDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfig;
import com.kwad.sdk.core.config.item.IntConfig;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class InterstitialConfigs {
    /**
     * This is the only boolean item, and it defaults to false.
     */
    public static BooleanConfig flagConfig;
    public static IntConfig fifthIntConfig;
    public static IntConfig firstIntConfig;
    public static IntConfig fourthIntConfig;
    public static IntConfig secondIntConfig;
    public static IntConfig thirdIntConfig;
    public static IntConfig defaultLimitConfig;
    public static IntConfig threeDefaultConfig;
    public static IntConfig oneDefaultConfig;

    static {
        // Six of the integer items default to 0; the exceptions are oneDefaultConfig with 1,
        // defaultLimitConfig with 999 and threeDefaultConfig with 3.
        firstIntConfig = new IntConfig(NativeDecoder.decodeToString(new byte[]{}, 194), 0);
        secondIntConfig = new IntConfig(Base64Decoder.decode(new byte[]{}, 173), 0);
        oneDefaultConfig = new IntConfig(NativeDecoder.decodeToString(new byte[]{}, 221), 1);
        thirdIntConfig = new IntConfig(NativeDecoder.decodeToString(new byte[]{}, 141), 0);
        defaultLimitConfig = new IntConfig(Base64Decoder.decode(new byte[]{}, 169), 999);
        fourthIntConfig = new IntConfig(Base64Decoder.decode(new byte[]{}, 56), 0);
        flagConfig = new BooleanConfig(Base64Decoder.decode(new byte[]{}, 222), false);
        fifthIntConfig = new IntConfig(NativeDecoder.decodeToString(new byte[]{}, 26), 0);
        threeDefaultConfig = new IntConfig(NativeDecoder.decodeToString(new byte[]{}, 212), 3);
    }

    // Empty on purpose: calling it loads the class and runs the static initializer above.
    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
