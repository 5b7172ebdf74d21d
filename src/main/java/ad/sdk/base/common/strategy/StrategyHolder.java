package ad.sdk.base.common.strategy;

import ad.sdk.base.common.strategy.api.OpenStrategy;

/** The open strategy in force; no file sets one, so AdLoaderService opens slots by the native core's parameters. */
public final class StrategyHolder {

    public static OpenStrategy strategy;

    private StrategyHolder() {
    }
}
