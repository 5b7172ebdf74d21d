/*
 * Final BaseScreen subclass that adds nothing beyond a public no-argument constructor.
 */
package com.ads.baidu;

import com.base.BaseScreen;

public final class DefaultParams extends BaseScreen {

    public DefaultParams() {
    }

}
