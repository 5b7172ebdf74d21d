/*
 * Forwards a click to the target banner's ad data as a click on the main image area, passing the
 * clicked view along.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class ClickDelegateAlt implements View.OnClickListener{
    public final NativeBannerView target;

    @Override
    public final void onClick(View view) {
        target.adData.handleClick(AdData.ClickArea.mainImageId,view);
    }
    public ClickDelegateAlt(NativeBannerView target){
        this.target = target;
    }
}
