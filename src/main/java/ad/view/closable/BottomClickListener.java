/*
 * Click listener that hands any click on its view to the parent AdDialogView's adData, reported as
 * the textId click area.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class BottomClickListener implements View.OnClickListener {
    public final AdDialogView parent;



    @Override
    public final void onClick(View view) {
        parent.adData.handleClick(AdData.ClickArea.textId, view);
    }

    public BottomClickListener(AdDialogView adDialogView) {
        this.parent = adDialogView;
    }
}
