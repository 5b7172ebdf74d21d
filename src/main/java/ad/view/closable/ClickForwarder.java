/*
 * Forwards every click on a view to the owning banner's ad data, reporting it with the layoutId
 * click area and the clicked view.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class ClickForwarder implements View.OnClickListener {
    public final NativeBannerView owner;

    @Override
    public final void onClick(View view) {
        owner.adData.handleClick(AdData.ClickArea.layoutId,
            view);
    }

    public ClickForwarder(NativeBannerView owner) {
        this.owner = owner;
    }
}
