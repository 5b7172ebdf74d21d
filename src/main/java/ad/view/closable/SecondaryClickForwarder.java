/*
 * Forwards a click on the view it is attached to into the owning dialog's ad data, reported as the
 * main image click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class SecondaryClickForwarder implements View.OnClickListener {
    public final AdDialogView owner;


    @Override
    public final void onClick(View view) {
        this.owner.adData.handleClick(AdData.ClickArea.mainImageId, view);
    }

    public SecondaryClickForwarder(AdDialogView owner) {
        this.owner = owner;
    }
}
