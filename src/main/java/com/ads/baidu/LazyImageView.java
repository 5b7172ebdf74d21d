/*
 * Image view that waits for a layout pass before loading its URL, so the request can be sized to
 * the measured view. Setting a new URL clears the one-shot flag and requests layout. onLayout then
 * starts at most one load per URL, as a GIF when imageType is 1 and as a static image with a
 * placeholder otherwise.
 */
package com.ads.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yzs.phonefont.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.toast.DensityUtil;
import app.image.loader.RequestManager;
import app.image.loader.AdReporter;

/**
 * 布局完成后才开始加载图片，以便按控件的实际尺寸加载。
 */
public class LazyImageView extends AppCompatImageView {

    public String imageUrl = "";

    /**
     * 1 selects GIF loading; it is read only when a load starts, so changing it after a load has
     * no effect until the URL changes.
     */
    public int imageType;

    /**
     * Set to true by the first onLayout that starts a load and cleared by setImageUrl.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);    // 加载时机

    public LazyImageView(@NonNull Context context) {
        super(context);
    }

    public LazyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null argument throws; setting the same URL again does nothing and does not reload.
     */
    public void setImageUrl(String imageUrl) {
        if (!imageUrl.equals(this.imageUrl)) {
            this.imageUrl = imageUrl;
            // 重置状态，允许新 URL 加载
            loadStarted.set(false);

            // 触发 onLayout，重新布局后可以加载图片
            requestLayout();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 获取控件当前的宽高，如果已经有实际尺寸，就使用它；
        // 如果宽高都未初始化（<= 0），则用 360x640dp 作为备选
        int lw = right - left;
        int lh = bottom - top;

        // 只要 imageUrl 存在，且还没有加载过，就进行一次加载
        if (!TextUtils.isEmpty(imageUrl) && loadStarted.compareAndSet(false, true)) {

            // 确定加载尺寸
            int targetWidth;
            int targetHeight;
            if ( (lw <= 0 )&&(lh<=0)) {
                targetWidth = DensityUtil.dpToPx(getContext(), 360f);
                targetHeight = DensityUtil.dpToPx(getContext(), 640f);
            }else{
                // Loads a square of the longer side: a 300x200 view loads at 300x300, and a 0x200
                // view at 200x200.
                targetWidth = Math.max(lw , lh);
                targetHeight = targetWidth;
            }

            AdReporter builder;
            if (imageType == 1){
                builder =  RequestManager.with(this).asGif().load(imageUrl);
            }else{
                builder = RequestManager.with(this).load(imageUrl).applyDefaults().applyTransform()
                        .placeholder(R.drawable.gdt_icon_image_empty);
            }
            // The chosen size is applied to both GIF and static requests.
            builder.resize(targetWidth, targetHeight).into(this);
        }
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
