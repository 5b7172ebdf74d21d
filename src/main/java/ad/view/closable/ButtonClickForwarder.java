package ad.view.closable;

import android.view.View;

import ad.sdk.core.nativead.event.ClickEvent;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final NativeBannerView owner;


    @Override
    public final void onClick(View view) {
        this.owner.adData.trackClick(ClickEvent.Target.textId, view);
    }

    public ButtonClickForwarder(NativeBannerView owner) {
        this.owner = owner;
    }
}
