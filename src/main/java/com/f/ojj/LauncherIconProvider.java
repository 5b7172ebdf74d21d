package com.f.ojj;

import com.yzs.phonefont.R;

import widget.provider.RedPackWidgetProvider;

/** The red-packet widget style that shows R.drawable.fla (DiyWidgetInitializer registers it with that image). */
public final class LauncherIconProvider extends RedPackWidgetProvider {

    @Override
    public int getImageResId() {
        return R.drawable.fla;
    }
}
