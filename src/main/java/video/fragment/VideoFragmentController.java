/*
 * Declares control of a video fragment: lifecycle binding, refresh and destroy, and access to the
 * fragment directly or through an RxJava Observable.
 */
package video.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/**
 * 视频 Fragment 控制器接口。
 */
public interface VideoFragmentController {
    void bindLifecycle(LifecycleOwner lifecycleOwner);
    void destroy();
    Fragment getFragment();
    Observable<Fragment> observeFragment();
    void refresh();
}
