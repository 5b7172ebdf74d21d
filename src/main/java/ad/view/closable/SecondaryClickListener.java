package ad.view.closable;

import android.view.View;

import app.core.ads.nativead.event.ClickEvent;

public final class SecondaryClickListener implements View.OnClickListener {

    public final NativeAdView owner;

    public SecondaryClickListener(NativeAdView adView) {

        owner = adView;
    }

    @Override
    public final void onClick(View v) {

        owner.adData.handleClick(ClickEvent.Source.layoutId, v);
    }
}
