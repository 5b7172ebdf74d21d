package app.ui.page;

import com.ads.baidu.CircleCountdownView;

/**
 * What a count-down ring (CircleCountdownView) tells when its time is up: the host whose page ends then.
 */
public interface CountDownHost {
    void onCountDownFinished(boolean finished);

    /** The ring's listener that hands the end of the count-down to its host. */
    class FinishListener implements CircleCountdownView.OnCountDownListener {
        public final CountDownHost host;

        public FinishListener(CountDownHost host) {
            this.host = host;
        }
    }
}
