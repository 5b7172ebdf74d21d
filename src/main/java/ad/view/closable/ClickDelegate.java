/*
 * Forwards a click on any view it is attached to into the target handler's click handler, tagged
 * as an image click.
 */
package ad.view.closable;

import android.view.View;

import app.ads.nativead.AdData;

public final class ClickDelegate implements View.OnClickListener{
    public final AdImageHandler target;

    @Override
    public final void onClick(View view) {
        target.clickHandler.handleClick(AdData.ViewClickListener.ClickType.IMAGE,view);
    }
    public ClickDelegate(AdImageHandler target){
        this.target = target;
    }
}
