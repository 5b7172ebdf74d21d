package app.image.api;

import android.content.Context;
import android.graphics.Bitmap;

import app.analytics.base.InstanceRegistry;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class ImageLoader extends InstanceRegistry {
    private static final String decodedValue = Base64Decoder.decode(new byte[]{}, 52);

    public interface LoadListener {
        void onLoadSuccess(String url, Bitmap bitmap);
        void onLoadFail(String url, String reason);
    }

    public static ImageLoader getLoader() {
        return (ImageLoader) InstanceRegistry.getInstance(ImageLoader.class);
    }

    public void loadImageSized(Context context, String url, final int sizeLevel, final LoadListener listener) {
        BitmapCache.getDefault().loadImage(context, url, new BitmapCache.LoadCallback() {
            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                listener.onLoadSuccess(url, bitmap);
            }

            @Override
            public void onLoadFail(String url, String reason) {
                listener.onLoadFail(url, reason);
            }
        });
    }

    public void loadImage(Context context, String url, final LoadListener listener) {
        BitmapCache.getDefault().loadImage(context, url, new BitmapCache.LoadCallback() {
            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                listener.onLoadSuccess(url, bitmap);
            }

            @Override
            public void onLoadFail(String url, String reason) {
                listener.onLoadFail(url, reason);
            }
        });
    }

    public void loadImageDefault(Context context, String url, LoadListener listener) {
        this.loadImageSized(context, url, 2, listener);
    }
}
