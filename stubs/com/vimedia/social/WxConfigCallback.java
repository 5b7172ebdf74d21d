// Stand-in for the vimedia social SDK (com.vimedia.social): the WeChat config callback, as ad.cache.SdkInitializer implements it (no members).
package com.vimedia.social;

public interface WxConfigCallback {
}
