package ad.cache.manager;

import android.app.Activity;
import android.view.View;

public interface LoadCallback
{
    Activity getActivity();

    void bindView(View view,  String text);
}
