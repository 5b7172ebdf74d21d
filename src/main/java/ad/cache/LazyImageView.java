/*
 * Defers image loading until layout: setImageUrl only stores the URL and imageType picks the
 * request style. onLayout then builds a request through RequestManager, binds it into this view
 * and clears the URL, so later layout passes do not reload it.
 */
package ad.cache;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.loader.AdReporter;
import app.image.loader.RequestManager;

/**
 * 延迟加载图片的视图
 *
 * <ul>
 *     <li>setImageUrl 时只保存 URL，在 onLayout 中发起加载，加载后清空 URL</li>
 *     <li>imageType 等于 bitmapType 时按 Bitmap 加载，否则走另一种加载方式</li>
 * </ul>
 */
public class LazyImageView extends AppCompatImageView {

    /**
     * imageType is compared against this value; with the default 1, setImageType(1) selects a
     * bitmap request and any other type selects a drawable request with default options.
     */
    public int bitmapType = 1;

    public String imageUrl;
    public int imageType;

    public LazyImageView(Context context) {
        super(context);
    }

    public void setImageType(int type) {
        imageType = type;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageUrl != null) {
            AdReporter manager = RequestManager.with(this);
            AdReporter request = null;
            if (imageType == bitmapType) {
                request = manager.asBitmap().load(imageUrl);
            } else {
                request = manager.load(imageUrl).asDrawable().applyDefaultOptions();
            }
            request.into(this);
            // Clearing the URL makes each setImageUrl call trigger exactly one load, because the
            // next layout pass sees null and skips the block.
            imageUrl = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
