package ad.view.closable;

import android.view.View;

import app.ads.nativead.click.ClickTarget;

public final class BottomClickListener implements View.OnClickListener {
    public final AdDialogView parent;



    @Override
    public final void onClick(View view) {
        parent.adData.handleClick(ClickTarget.Type.textId, view);
    }

    public BottomClickListener(AdDialogView adDialogView) {
        this.parent = adDialogView;
    }
}
