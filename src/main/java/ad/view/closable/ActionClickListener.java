/*
 * Click listener that hands any click on its view to the parent NativeAdView's adData, reported as
 * the mainImageId click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class ActionClickListener implements View.OnClickListener {
    public final NativeAdView parent;



    @Override
    public final void onClick(View view) {
        parent.adData.handleClick(AdData.ClickArea.mainImageId, view);
    }
    public ActionClickListener(NativeAdView nativeAdView) {
        this.parent = nativeAdView;
    }
}
