/*
 * Declares an ARouter IProvider that creates a VideoPageView from a Context and a RouteRequest.
 */
package video.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.nav.request.RouteRequest;

/**
 * 视频能力提供工厂接口，用于创建视频页面视图实例。
 */
public interface VideoProviderFactory extends IProvider {
    VideoPageView createVideoPage(Context context, RouteRequest request);
}
