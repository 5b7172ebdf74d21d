/*
 * Opens a LinkSpan's link when run, reading the current activity from AdSdkManager only at that
 * moment.
 */
package app.feed;

import app.ads.core.manager.AdSdkManager;

public class DelayedOpenTask implements Runnable {
    public final LinkSpan owner;

    public DelayedOpenTask(LinkSpan owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UpdateConfig.openUrl(AdSdkManager.getInstance2().getActivity(), owner.link);
    }
}
