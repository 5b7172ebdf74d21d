/*
 * Forwards a click on its view to the owner's ad data, reporting it in the layoutId click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class SecondaryClickListener implements View.OnClickListener {

    public final NativeAdView owner;

    public SecondaryClickListener(NativeAdView adView) {

        owner = adView;
    }

    @Override
    public final void onClick(View v) {

        owner.adData.handleClick(AdData.ClickArea.layoutId, v);
    }
}
