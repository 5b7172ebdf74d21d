/*
 * Declares an ARouter IProvider that builds video fragment controllers from descriptive strings,
 * opens a video by platform, vid and URL, and wraps video fragments.
 */
package video.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频 Fragment 工厂接口。
 */
public interface VideoFragmentFactory extends IProvider {
    VideoFragmentController createController(String platform, String platformName, String theme, String type, String title, String typeName);

    void openVideo(Context context, String platform, String vid, String url, boolean needHdr);

    Fragment wrapFragment(Fragment videoFragment);
}
