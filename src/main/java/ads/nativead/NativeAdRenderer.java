/*
 * Builds a custom view for an SDK native ad and logs that ad's picture size. renderNativeAd reads
 * an image URL and an image type from a nested map in the ad's extra info. It inflates a widget
 * layout and puts the ad's media view into the layout's media frame; if the ad has no media view,
 * it uses an image view filled from the ad's pictures. It shows the configured image in the
 * layout's own image view and then stores the whole layout back as the ad's media view.
 * reportPictureSize converts the ad's picture width and height from pixels to dp and writes them
 * into the ad's ext-info map; the two methods share no state.
 */
package ads.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.ads.baidu.LazyImageView;
import com.yzs.phonefont.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.nativead.NativeAdData;
import app.ads.core.manager.AdSdkManager;
import app.toast.DensityUtil;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * 原生广告渲染工具类
 * 负责处理优量汇原生广告的自定义渲染逻辑
 */
public class NativeAdRenderer {

    /**
     * 渲染优量汇原生广告的自定义样式
     * 将额外信息中的图片和媒体视图渲染到自定义布局中
     * @param adData 广告数据对象
     * @param data 原生广告数据
     */
    public static void renderNativeAd(NativeAdData adData, NativeUnifiedADData data) {
        // 从广告额外信息中提取视图配置
        Map<String, Object> mapExtra = data.getExtraInfo();
        // Without extra info there is nothing to render, so the method logs and returns and leaves
        // adData's media view unchanged.
        if (mapExtra == null) {
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 49), NativeDecoder.decodeToString(new byte[]{}, 244));
            return;
        }

        Object view = mapExtra.get(Base64Decoder.decode(new byte[]{}, 72));

        // The view configuration must itself be a Map; any other type, including null when the key
        // is absent, ends rendering early with a log of the value that was found.
        if (!(view instanceof Map)) {
            String message = StringHelpers.buildObjectMessage(new byte[]{}, 105, new StringBuilder(), view);
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 106), message);
            return;
        }

        Map<String, Object> uiInfo = (Map<String, Object>) view;
        Object imgUrl = uiInfo.get(Base64Decoder.decode(new byte[]{}, 254));
        // The custom image URL is required and must be a String; a missing or non-string value
        // stops rendering before any layout is inflated.
        if (!(imgUrl instanceof String)) {
            String message = StringHelpers.buildValueMessage(new byte[]{}, 1, new StringBuilder(), imgUrl);
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 54), message);
            return;
        }

        // 配置值为 2 时图片类型为 1，否则为 0
        int type = 1;
        Object imgType = uiInfo.get(Base64Decoder.decode(new byte[]{}, 176));
        // Any Number type works here: Integer 2 or Double 2.0 gives type 1, while 3, the string
        // "2" or a missing key gives 0.
        if (!(imgType instanceof Number) || ((Number) imgType).intValue() != 2) {
            type = 0;
        }
        String realImgUrl = (String) imgUrl;
        
        // 加载自定义渲染布局
        View inflate = LayoutInflater.from(AdSdkManager.getInstance2().getApplication()).inflate(R.layout.gdt_native_render_widget, null);
        // A view of another type under these ids throws ClassCastException; a missing id yields
        // null, which fails later at addView or setImageType.
        FrameLayout llMedia = (FrameLayout) inflate.findViewById(R.id.gdt_media_layout);
        LazyImageView txtTitle = (LazyImageView) inflate.findViewById(R.id.gdt_widget_iv);

        // 获取优量汇SDK生成的媒体视图
        View mediaView = adData.getMediaView();
        // A media view supplied by the SDK is reused as it is; otherwise a stretched (FIT_XY)
        // image view is built from the ad's pictures.
        if (mediaView == null) {
            String imgUrlMedia = null;
            List<String> listPic = adData.getImageList();
            // An empty list is treated like null and falls back to the single image URL, which is
            // passed on even if it is null.
            if (listPic == null || listPic.isEmpty()) {
                // 使用默认的图片URL
                imgUrlMedia = adData.getImageUrl();
            } else {
                // 从图片列表中随机选择
                Random random = new Random();
                // nextInt(size) returns an index from 0 to size-1, so with three images index 0, 1
                // or 2 may be chosen on each call; the choice is logged with the list size.
                int randomIndex = random.nextInt(listPic.size());
                StringBuilder builder = new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 19)).append(listPic.size());
                String message = StringHelpers.buildIndexMessage(new byte[]{}, 69, builder, randomIndex);
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 112), message);
                imgUrlMedia = listPic.get(randomIndex);
            }
            
            // 创建图片视图作为媒体内容
            mediaView = new LazyImageView(AdSdkManager.getInstance2().getApplication());
            ((LazyImageView) mediaView).setScaleType(ImageView.ScaleType.FIT_XY);
            ((LazyImageView) mediaView).setImageUrl(imgUrlMedia);
        }

        // 将媒体视图添加到自定义布局中
        llMedia.addView(mediaView);
        
        // 设置自定义布局中的图片视图
        txtTitle.setImageType(type);
        // The configured image goes into the layout's own image view, separate from the media view
        // added above.
        txtTitle.setImageUrl(realImgUrl);
        
        // 将自定义渲染视图设置为新的媒体视图
        adData.setMediaView(inflate);
        
    }

    /**
     * 处理优量汇广告的图片尺寸信息
     * 将图片尺寸转换为DP单位并保存到扩展信息中
     * @param adData 广告数据对象
     * @param data 原生广告数据
     */
    public static void reportPictureSize(NativeAdData adData, NativeUnifiedADData data) {
        // Width and height arrive in pixels, and both must be positive for the dp values to be
        // stored.
        int adWidth = data.getPictureWidth();
        int adHeight = data.getPictureHeight();
        String hintMsg = null;
        String tag = null;
        
        // A zero or negative side, for example width 0 with height 300, skips storage entirely and
        // only logs both values under an error tag.
        if (adWidth <= 0 || adHeight <= 0) {
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendIntPrefix(new byte[]{}, 32, builder, adWidth);
            hintMsg = StringHelpers.buildIntMessage(new byte[]{}, 25, builder, adHeight);
            tag = NativeDecoder.decodeToString(new byte[]{}, 123);
        } else {
            // 将像素值转换为DP单位并保存
            HashMap<String, String> hashMap = adData.getExtInfo();
            // A null ext-info map skips storing the dp sizes without any notice, and the success
            // log below still runs.
            if (hashMap != null) {
                //给图片的宽高赋值,转换为DP单位
                String adWidthDp = String.valueOf(DensityUtil.pxToDp(AdSdkManager.getInstance2().getApplication(), adWidth));
                // Values are stored as strings under fixed keys and overwrite any earlier entries
                // for the same keys.
                hashMap.put(Base64Decoder.decode(new byte[]{}, 126), adWidthDp);
                
                String adHeightDp = String.valueOf(DensityUtil.pxToDp(AdSdkManager.getInstance2().getApplication(), adHeight));
                hashMap.put(Base64Decoder.decode(new byte[]{}, 149), adHeightDp);
            }
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendIntLabel(new byte[]{}, 6, builder, adWidth);
            hintMsg = StringHelpers.buildIntMessage(new byte[]{}, 71, builder, adHeight);
            tag = Base64Decoder.decode(new byte[]{}, 115);
        }
        // Each call writes exactly one log line, with the tag and message chosen by the branch
        // above.
        AppLogger.logDebug(tag, hintMsg);
    }
}
