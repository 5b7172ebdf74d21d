package ad.view.closable;

import android.view.View;

import ad.sdk.core.nativead.event.ClickEvent;

public final class SecondaryClickForwarder implements View.OnClickListener {
    public final AdDialogView owner;


    @Override
    public final void onClick(View view) {
        this.owner.adData.trackClick(ClickEvent.Target.mainImageId, view);
    }

    public SecondaryClickForwarder(AdDialogView owner) {
        this.owner = owner;
    }
}
