/*
 * Forwards a click on its view to the owner's ad data, reporting it in the textId click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class PrimaryClickListener implements View.OnClickListener {

    public final NativeAdView owner;

    public PrimaryClickListener(NativeAdView adView) {

        owner = adView;
    }

    @Override
    public final void onClick(View v) {

        owner.adData.handleClick(AdData.ClickArea.textId, v);
    }
}
