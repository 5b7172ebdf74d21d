/*
 * Request-manager subclass whose overrides hand callers the app's typed request builder. Most
 * overrides call the superclass and cast the result to a GlideRequest of the matching resource
 * type, or to this class for options and listener calls, so chained calls keep the subclass type.
 * Overrides declared to return Object or a base type forward to a typed sibling here. oo00OoO
 * constructs GlideRequest directly, and oo0Ooo0O converts options to CornerTransform before they
 * reach the superclass.
 */
package app.glide.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

import oOooOOoo.oOOOO.oOO0ooOo.OooOoo0;
import oOooOOoo.oOOOO.oOO0ooOo.oOooo00o_2;
import oOooOOoo.oOOOO.oOO0ooOo.oO0oOO0O.o00Oo0Oo_2;
import oOooOOoo.oOOOO.oOO0ooOo.oO0oOO0O.oooOO0O0_2;
import oOooOOoo.oOOOO.oOO0ooOo.oo00OoO_2;
import oOooOOoo.oOOOO.oOO0ooOo.oo0oo0oo.o0oo0o0_2;

/**
 * Request manager whose overrides return the app's typed request builder.
 */
public class AnalyticsLogger extends OooOoo0 {
  /**
   * All four dependencies go to the superclass unchanged, and this class declares no fields of its
   * own.
   */
  public AnalyticsLogger(
    @NonNull oOooo00o_2 glide,
    @NonNull oOooOOoo.oOOOO.oOO0ooOo.oo0oo0oo.OooOoo0 lifecycle,
    @NonNull o0oo0o0_2 requestTracker,
    @NonNull Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  /**
   * Casting the superclass result to this class lets callers keep chaining on the subclass type
   * after changing options.
   */
  @NonNull
  @Override
  public synchronized AnalyticsLogger o00o000O(
          @NonNull o00Oo0Oo_2 requestOptions) {
    return (AnalyticsLogger) super.o00o000O(requestOptions);
  }

  /**
   * At runtime the cast checks only that the object is a GlideRequest, so a ClassCastException is
   * thrown here if the superclass returns another builder class.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<oOooOOoo.oOOOO.oOO0ooOo.o0oo0o0.oo0oo0oo.o00Oo0Oo.o0o00000> o0oOOoo() {
    return (GlideRequest<oOooOOoo.oOOOO.oOO0ooOo.o0oo0o0.oo0oo0oo.o00Oo0Oo.o0o00000>) super.o0oOOoo();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> oO0oOOoO(@DrawableRes @Nullable @RawRes Integer value) {
    return (GlideRequest<Drawable>) super.oO0oOOoO(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> oO0O0o0O(@Nullable byte[] value) {
    return (GlideRequest<Drawable>) super.oO0O0o0O(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> o0o0OO0O(@Nullable Uri value) {
    return (GlideRequest<Drawable>) super.o0o0OO0O(value);
  }

  @NonNull
  @Override
  public AnalyticsLogger oOOOO(oooOO0O0_2<Object> listener) {
    return (AnalyticsLogger)super.oOOOO(listener);
  }

  /**
   * Base-typed entry point that forwards to oO0o0Oo, so the Bitmap request is cast in one place.
   */
  @NonNull
  @CheckResult
  @Override
  public Object oo0O0OO0(@Nullable Bitmap value) {
    return oO0o0Oo(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> oO0o0Oo(@Nullable Bitmap value) {
    return (GlideRequest<Drawable>) super.oO0o0Oo(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> o0o00oO0(@Nullable Drawable value) {
    return (GlideRequest<Drawable>) super.o0o00oO0(value);
  }

  @NonNull
  @Override
  public synchronized AnalyticsLogger oO0oOoO0(@NonNull o00Oo0Oo_2 requestOptions) {
    return (AnalyticsLogger) super.oO0oOoO0(requestOptions);
  }

  /**
   * This calls super.ooO0Oo00 rather than its own super method, while this class's ooO0Oo00 calls
   * back into o0oo0oo0. The chain ooO0Oo00 to o0oo0oo0 to super.ooO0Oo00 therefore ends in the
   * superclass instead of looping.
   */
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> o0oo0oo0(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.ooO0Oo00(url);
  }

  @Deprecated
  @CheckResult
  @Override
  public oo00OoO_2 ooO0Oo00(@Nullable URL value) {
    return o0oo0oo0(value);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> oo00OoO(@NonNull Class<ResourceType> resourceClass) {
    // Builds the request from the inherited fields o00o and o0o00000, together with this manager
    // and the requested resource class.
    return new GlideRequest<>(o00o, this, resourceClass, o0o00000);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> oO0Ooo0o(@Nullable String value) {
    return (GlideRequest<Drawable>) super.oO0Ooo0o(value);
  }

  /**
   * Forwards to the typed String method, so both entry points produce the same kind of
   * GlideRequest.
   */
  @NonNull
  @CheckResult
  @Override
  public Object oo00ooOo(@Nullable String value) {
    return oO0Ooo0o(value);
  }

  @NonNull
  @CheckResult
  @Override
  public Object oooOOOOo(@Nullable byte[] value) {
    return oO0O0o0O(value);
  }

  /**
   * Takes any object but yields a File-typed request, whereas the other Object-taking methods here
   * yield Drawable requests.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> oo0oo0oo(@Nullable Object value) {
    return (GlideRequest<File>) super.oo0oo0oo(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> O0O0Oo(@Nullable File value) {
    return (GlideRequest<Drawable>) super.O0O0Oo(value);
  }

  // Options not already of the app's options type are wrapped in it first.
  @Override
  public void oo0Ooo0O(@NonNull o00Oo0Oo_2 requestOptions) {
    super.oo0Ooo0O(requestOptions instanceof CornerTransform
            ? requestOptions : new CornerTransform().o00o(requestOptions));
  }

  /**
   * Follows the same pattern as the URL pair: oO0o0ooO forwards here, and this method calls
   * super.oO0o0ooO, so the call reaches the superclass once.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> o0ooo0O(@Nullable Object value) {
    return (GlideRequest<Drawable>) super.oO0o0ooO(value);
  }

  @NonNull
  @CheckResult
  @Override
  public Object o0ooO00(@Nullable File value) {
    return O0O0Oo(value);
  }

  @NonNull
  @CheckResult
  @Override
  public Object oOOoOOoo(@DrawableRes @Nullable @RawRes Integer value) {
    return oO0oOOoO(value);
  }

  @NonNull
  @CheckResult
  @Override
  public Object o0oo0OoO(@Nullable Drawable value) {
    return o0o00oO0(value);
  }

  @NonNull
  @CheckResult
  @Override
  public Object oooooo00(@Nullable Uri value) {
    return o0o0OO0O(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> ooooo00() {
    return (GlideRequest<File>) super.ooooo00();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> oO0o0OoO() {
    return (GlideRequest<Drawable>) super.oO0o0OoO();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> OooOoo0() {
    return (GlideRequest<Bitmap>) super.OooOoo0();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> oooO0O00() {
    return (GlideRequest<File>) super.oooO0O00();
  }

  @NonNull
  @CheckResult
  @Override
  public oo00OoO_2 oO0o0ooO(@Nullable Object value) {
    return o0ooo0O(value);
  }
}
