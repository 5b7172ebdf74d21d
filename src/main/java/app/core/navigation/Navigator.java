/*
 * ARouter provider for routing. resolveRoute has a Kotlin suspend signature that delivers a
 * PageConfig through the Continuation, and navigate takes an int with a config.
 */
package app.core.navigation;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

import app.ui.config.AirQuality;
import app.ui.config.PageConfig;

public interface Navigator extends IProvider {
    Object resolveRoute(AirQuality airQuality, Continuation<? super PageConfig> continuation);

    void navigate(int i, PageConfig pageConfig);

    void reset();
}
