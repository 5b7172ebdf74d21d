/*
 * Forwards a click on the view it is attached to into the owning banner's ad data, reported as the
 * text click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final NativeBannerView owner;


    @Override
    public final void onClick(View view) {
        this.owner.adData.handleClick(AdData.ClickArea.textId, view);
    }

    public ButtonClickForwarder(NativeBannerView owner) {
        this.owner = owner;
    }
}
