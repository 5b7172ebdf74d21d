package ad.cache.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** What a message ad (AdLoaderService.showMsgAD) is shown with: its activity, its parent view and its click report. */
public interface AdReporter {

    Activity getActivity();

    ViewGroup getParent();

    void onClick(View adView, String clickPoint);
}
