/*
 * Sends a view click to AdImageHandler.handleAdClick with the handler given at construction and
 * its splashListener.
 */
package app.ad.express;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
    public final AdImageHandler target;

    @Override
    public void onClick(View v) {
        AdImageHandler.handleAdClick(target, target.splashListener);
    }

    public ClickHandler(AdImageHandler handler) {
        target = handler;
    }
}
