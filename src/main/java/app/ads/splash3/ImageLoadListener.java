/*
 * Records the loaded image's height-to-width ratio on the renderer; for example, 1280 wide by 720
 * high gives 0.5625, and failures leave the ratio unchanged.
 */
package app.ads.splash3;

import android.graphics.Bitmap;

import app.image.api.ImageLoader;

public class ImageLoadListener implements ImageLoader.LoadListener {
    public final AdLoadListener loader;

    public ImageLoadListener(AdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        // The width check avoids dividing by zero.
        if (bitmap != null && bitmap.getWidth() != 0) {
            NativeAdRenderer.setRatio(loader.renderer, (float) bitmap.getHeight() / bitmap.getWidth());
        }
    }

    @Override
    public void onLoadFail(String url, String error) {
    }
}
