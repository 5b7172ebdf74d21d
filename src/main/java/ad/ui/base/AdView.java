/*
 * Declares the show, close-listener, close and click operations of an ad view.
 */
package ad.ui.base;

import ad.cache.manager.LoadCallback;

public interface AdView {
    void showAd(LoadCallback loadCallback);
    void setOnCloseListener(CloseListener permanentCloseListener);
    void closeAd();
    void onClick();
}
