/*
 * Deprecated frame layout kept for its calls. renderView and closeAd have empty bodies, so the
 * only call with a visible effect is setRootViewBg.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public class NativeAdContainer2 extends FrameLayout {

    private ContainerCloseListener closeListener;

    private ViewBinder viewBinder;

    private View rootView;


    public NativeAdContainer2(Context context) {
        // Passes null attributes, so the layout starts with default styling.
        super(context, null);
        // The root view is the container itself, so setRootViewBg colors this whole layout.
        rootView = this;
    }

    /**
     * 关闭广告
     */
    public void closeAd() {

    }

    /**
     * 渲染广告
     */
    public void renderView(NativeAdData nativeAdData, int type, int index) {

    }

    /**
     * 获取定制布局参数
     */
    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    /**
     * 设置根视图的背景
     */
    public void setRootViewBg(int color) {
        rootView.setBackgroundColor(color);
    }

    @Deprecated
    public void setClickCloseListener(ContainerCloseListener listener) {
        closeListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public interface ContainerCloseListener {
        void onCloseClicked();
    }

}
