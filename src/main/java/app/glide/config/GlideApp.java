/*
 * Static entry points that forward every call to Glide and keep no state of their own. get returns
 * the Glide singleton. Each with overload passes a Context, Activity, FragmentActivity, Fragment
 * or View to Glide.with and casts the RequestManager it returns to ImageRequestManager. The
 * remaining methods pass through Glide's test-only init and teardown hooks and its photo cache
 * directory lookups.
 */
package app.glide.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Glide API
 */
public final class GlideApp {

    /**
     * Private because the class has only static members and is never meant to be instantiated.
     */
    private GlideApp() {
        // private constructor
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * 生成一个Generated ImageRequestManager
     */
    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // The cast succeeds only when Glide.with returns an ImageRequestManager; any other
        // RequestManager type throws ClassCastException right here. Every with overload below
        // relies on the same cast.
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with2(@NonNull android.app.Fragment fragment) {
        // Takes the platform android.app.Fragment rather than the androidx Fragment of the
        // overload above, but both end in Glide.with.
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(
            @NonNull Context context, @NonNull GlideBuilder defaultBuilder) {
        // SuppressLint silences the lint warning that Glide.init is visible only for tests, which
        // lets this wrapper call it.
        Glide.init(context, defaultBuilder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void reset() {
        // Makes the same call as tearDown, so the two methods are interchangeable.
        Glide.tearDown();
    }

    /**
     * 获得Glide使用的缓存文件路径
     *
     * @param context 获得缓存路径使用的上下文对象
     * @return 返回Glide使用的缓存文件路径
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Nullable, so callers must handle a null File when Glide cannot provide a cache
        // directory.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * 获得Glide的某个文件路径
     *
     * @param context                   获得文件路径使用的上下文对象
     * @param photoCacheDirectoryConsts 缓存目录名
     * @return 返回Glide的某个文件路径
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String photoCacheDirectoryConsts) {
        return Glide.getPhotoCacheDir(context, photoCacheDirectoryConsts);
    }
}
