/*
 * Image view that loads its URL once on the next layout pass and then forgets it, so later layouts
 * do not reload. setImageUrl does not request layout itself, so loading waits until the view is
 * next laid out.
 */
package com.ads.baidu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.loader.RequestManager;
import app.image.loader.AdReporter;

/**
 * 布局完成后按图片类型加载一次已设置 URL 的 ImageView。
 */
public class UrlImageView extends AppCompatImageView {

    public String imageUrl;
    public int imageType;

    /**
     * Compared with imageType to choose GIF loading; it is a mutable field, not a constant.
     */
    public int defaultImageType = 1;

    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (imageUrl != null) {
            AdReporter builder;

            if (imageType == defaultImageType) { // 1
                builder = RequestManager.with(this).asGif().load(imageUrl);
            } else {
                builder = RequestManager.with(this).load(imageUrl).applyDefaults().applyTransform();
            }

            builder.into(this);

            // Clearing the URL makes the load one-shot; setImageUrl must be called again before
            // anything else loads.
            imageUrl = null;
        }
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
