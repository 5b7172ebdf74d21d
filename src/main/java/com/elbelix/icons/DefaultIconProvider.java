/*
 * Widget provider subclass that supplies one fixed drawable as its image.
 */
package com.elbelix.icons;

import com.yzs.phonefont.R;

import widget.provider.RedPackWidgetProvider;

/**
 * 提供固定图标资源的 {@link RedPackWidgetProvider}。
 */
public final class DefaultIconProvider extends RedPackWidgetProvider {

    @Override
    public int getImageResId() {
        return R.drawable.c3_;
    }
}
