/*
 * Subclasses Glide's RequestBuilder so that chained request calls return
 * GlideRequest<TranscodeType> instead of the base type. Most overrides call the superclass method
 * of the same name and cast the result back. Several overrides declared to return RequestBuilder
 * or Object instead delegate to a typed sibling in this class, and that sibling makes the super
 * call. ooO0o00o is the only method that builds a request itself: it creates a File-typed
 * GlideRequest from this one through the two-argument constructor, then applies the download-only
 * options. No fields are declared, so all request state lives in RequestBuilder.
 */
package app.glide.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the result type the request produces, fixed by the transcodeClass each
 * constructor passes to RequestBuilder.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Creates a request with a new result class from an existing builder passed as other; ooO0o00o
     * calls it with File.class and this.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Passes the Glide instance, the owning RequestManager, the result class and a Context to
     * RequestBuilder unchanged.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOoOo00O(@Nullable RequestListener<TranscodeType> listener) {
        // The cast assumes the superclass call returns a GlideRequest; if another RequestBuilder
        // came back, ClassCastException would be thrown here. Every cast to GlideRequest in this
        // class rests on the same assumption.
        return (GlideRequest<TranscodeType>) super.oOoOo00O(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0O0oO(@Nullable Drawable thumbnail) {
        return (GlideRequest<TranscodeType>) super.o0O0oO(thumbnail);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOoOOO(int sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.oOoOOO(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> ooO0o0O(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.ooO0o0O(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0o0OO0o(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        // FloatRange is checked only by lint, so this method passes a value outside 0 to 1 on
        // unchanged rather than rejecting it.
        return (GlideRequest<TranscodeType>) super.o0o0OO0o(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o00OOO(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.o00OOO(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oo0oo0oo(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.oo0oo0oo(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOOO0OO(@NonNull Transformation<Bitmap>... transformations) {
        // Transformation<Bitmap>... is a generic varargs parameter on a non-final method, so
        // @SafeVarargs cannot be used and callers may see an unchecked generic array warning.
        return (GlideRequest<TranscodeType>) super.oOOO0OO(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o00OoOoo(boolean skip) {
        return (GlideRequest<TranscodeType>) super.o00OoOoo(skip);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> o0O0oOO0(@Nullable URL url) {
        // Calls super.o0Ooo00, not a super method named o0O0oOO0. The override of o0Ooo00 below
        // calls back into this method, so a call by either name ends in the superclass o0Ooo00.
        // The pair does not recurse because a super call is bound statically.
        return (GlideRequest<TranscodeType>) super.o0Ooo00(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0OO0o00() {
        return (GlideRequest<TranscodeType>) super.o0OO0o00();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o000o0O(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.o000o0O(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The shared Y makes the compiler reject a value whose type does not match the Option's
        // type.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder o0Ooo00(@Nullable URL url) {
        // Virtual dispatch sends any call to o0Ooo00 here, and the GlideRequest comes back from
        // o0O0oOO0 even though the declared type is RequestBuilder.
        return o0O0oOO0(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // Takes the thumbnail requests as a List; the final varargs overload further down covers
        // callers that pass them individually.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy transitionOptions) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOooo0oO() {
        return (GlideRequest<TranscodeType>) super.oOooo0oO();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> ooOO0oo0(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.ooOO0oo0(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOoOoOo(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.oOoOoOo(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o00oOoOO(@Nullable File file) {
        // Same pattern as o0O0oOO0: this reaches super.oO0Oo0O, and the override of oO0Oo0O below
        // routes back here, so both names yield the cast GlideRequest.
        return (GlideRequest<TranscodeType>) super.oO0Oo0O(file);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> o0o0OOOO() {
        return (GlideRequest<TranscodeType>) super.o0o0OOOO();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder oO0Oo0O(@Nullable File file) {
        // Delegates to o00oOoOO rather than super so that the result, though declared as
        // RequestBuilder, is the GlideRequest built there.
        return o00oOoOO(file);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> oo0oOo0O(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Y ties resourceClass to the Transformation, so a transformation for a different resource
        // type fails to compile.
        return (GlideRequest<TranscodeType>) super.oo0oOo0O(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequest<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oo00OoO() {
        return (GlideRequest<TranscodeType>) super.oo00OoO();
    }

    @Override
    @CheckResult
    @NonNull
    public Object oO0oo000(@Nullable String string) {
        // Declared to return Object, but the value is the GlideRequest from oO0Oo0oo, so callers
        // can cast it back.
        return oO0Oo0oo(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority decodeFormat) {
        return (GlideRequest<TranscodeType>) super.priority(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOOOO() {
        return (GlideRequest<TranscodeType>) super.oOOOO();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oO0oooo0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.oO0oooo0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public Object oOO0O0O0(@Nullable Object model) {
        // Returns the GlideRequest produced by o000o0O under an Object declared type; the super
        // call happens there.
        return o000o0O(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound ? super TranscodeType lets a transition written for a supertype of the result
        // type be used. For example, a transition for Drawable fits a request whose TranscodeType
        // is a Drawable subclass.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oo00O00(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.oo00O00(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oooOoOOo() {
        return (GlideRequest<TranscodeType>) super.oooOoOOo();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oo00Ooo(boolean skip) {
        return (GlideRequest<TranscodeType>) super.oo00Ooo(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o000ooO(@Nullable byte[] model) {
        // Calls super.oo0ooooo; the override of oo0ooooo below comes back here, so both byte array
        // entry points share one super call.
        return (GlideRequest<TranscodeType>) super.oo0ooooo(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0O0OOoo(@IntRange(from = 0) int value) {
        // IntRange(from = 0) is checked only by lint, so a negative value reaches the superclass
        // unchanged.
        return (GlideRequest<TranscodeType>) super.o0O0OOoo(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOooOOoo() {
        return (GlideRequest<TranscodeType>) super.oOooOOoo();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> ooOoo0oO() {
        return (GlideRequest<TranscodeType>) super.ooOoo0oO();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OoooO00(boolean isEnabled) {
        return (GlideRequest<TranscodeType>) super.OoooO00(isEnabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0OOooo(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.o0OOooo(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oooO0oo(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.oooO0oo(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oOooo00o() {
        return (GlideRequest<TranscodeType>) super.oOooo00o();
    }

    @Override
    @CheckResult
    @NonNull
    public Object oo0OoO0(@Nullable Uri uri) {
        // Declared as Object but returns the GlideRequest from o0OOooo, which makes the super call
        // with the same Uri.
        return o0OOooo(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OoooooO(Object tag) {
        return (GlideRequest<TranscodeType>) super.OoooooO(tag);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The cast holds as long as the superclass clone yields an object of this runtime class,
        // as Object.clone does, so a clone of a GlideRequest stays a GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> o0o00000() {
        return (GlideRequest<TranscodeType>) super.o0o00000();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0Ooooo0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.o0Ooooo0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OooOoo0() {
        return (GlideRequest<TranscodeType>) super.OooOoo0();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder oo0ooooo(@Nullable byte[] model) {
        // Routes to o000ooO so that this entry point also gets the GlideRequest built from
        // super.oo0ooooo.
        return o000ooO(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oO0oO() {
        return (GlideRequest<TranscodeType>) super.oO0oO();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OoooO(boolean toAnimate) {
        return (GlideRequest<TranscodeType>) super.OoooO(toAnimate);
    }

    @Override
    @CheckResult
    @NonNull
    public Object ooO0OO0O(@Nullable Bitmap bitmap) {
        // Returns the GlideRequest from o00OOO under an Object declared type, passing the Bitmap
        // through unchanged, null included.
        return o00OOO(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oooo0oOo() {
        return (GlideRequest<TranscodeType>) super.oooo0oOo();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        // Declared final because Java allows @SafeVarargs only on methods that cannot be
        // overridden, such as static, private or final ones. This lets callers pass generic
        // RequestBuilder arguments without an unchecked warning.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0oo0O0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.o0oo0O0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> ooooOOO0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.ooooOOO0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0ooO000(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.o0ooO000(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> oO0Oo0oo(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.oO0Oo0oo(string);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> o0oOoOoo(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.o0oOoOoo(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        // The range annotation is a lint hint only; this method does no check of its own before
        // the superclass receives the long.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @Override
    @CheckResult
    @NonNull
    public Object ooOoOoO0(@Nullable Drawable drawable) {
        // Declared as Object, but the value is the GlideRequest that o0Ooooo0 builds from the same
        // Drawable.
        return o0Ooooo0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> ooooo00(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.ooooo00(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> O0000O(@DrawableRes @Nullable @RawRes Integer id) {
        // Integer rather than int, so null is accepted, and the combined @DrawableRes and @RawRes
        // annotations let lint accept either kind of resource id.
        return (GlideRequest<TranscodeType>) super.O0000O(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0oOOoo(@IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 range is enforced only by lint, so a value such as 150 reaches the
        // superclass as given.
        return (GlideRequest<TranscodeType>) super.o0oOOoo(value);
    }

    @Override
    @CheckResult
    @NonNull
    public Object oooOOO0O(@DrawableRes @Nullable @RawRes Integer id) {
        // Returns the GlideRequest from O0000O under an Object declared type, passing the id
        // through unchanged, null included.
        return O0000O(id);
    }

    /**
     * 生成一个以文件为结果、使用仅下载配置的请求
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> ooO0o00o() {
        // apply is overridden in this class to return GlideRequest, and with TranscodeType bound
        // to File the chain type-checks as GlideRequest<File> without a cast. The result is a new
        // object, built by passing this as other to the two-argument constructor.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0oo0o0(@Nullable Drawable drawable) {
        // Like the other Drawable-taking overrides, this one passes a null Drawable on to the
        // superclass and casts whatever it returns.
        return (GlideRequest<TranscodeType>) super.o0oo0o0(drawable);
    }
}
