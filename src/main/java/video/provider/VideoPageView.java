/*
 * Declares a video page giving its fragment plus play and video state as LiveData.
 */
package video.provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

/**
 * 视频页面视图协议。
 */
public interface VideoPageView {
    Fragment getFragment() throws RuntimeException;
    LiveData<Object> getPlayState();
    LiveData<Object> getVideoState();
}
