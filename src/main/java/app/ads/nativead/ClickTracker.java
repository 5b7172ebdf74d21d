package app.ads.nativead;

/**
 * What the GDT native ad's click listener (app.ads.splash3.AdEventListener) reports a click to: whether the ad is a
 * download ad, the click itself, and that the click has been handled. No file of the tree sets one on an ad.
 */
public interface ClickTracker {
    boolean isDownloadAd();

    void reportClick(String event, String value);

    void completeClick();
}
