/*
 * Supplies the image for the RedPackWidgetProvider base by returning one drawable resource.
 */
package com.app.icon;

import com.yzs.phonefont.R;

import widget.provider.RedPackWidgetProvider;

public final class IconDrawableProvider extends RedPackWidgetProvider {
    @Override
    public int getImageResId() {
        return R.drawable.vsa;
    }
}
