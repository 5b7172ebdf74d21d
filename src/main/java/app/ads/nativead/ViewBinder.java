/*
 * Records which resource IDs inside an ad layout play which part (title, text, icon, main image,
 * media, call to action, ad choices), plus the root view that holds them. A Builder collects the
 * IDs through chained setters. build passes the Builder to the private constructor, which copies
 * each value out through the Builder's static getters. The built binder's fields are final except
 * the root view, which has no setter, and any ID never set stays 0.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * <p>注意：本类中申明的是id而不是根视图里的某个控件！！！</p>
 */
public class ViewBinder {

    /**
     * Reference to the layout to inflate.
     */
    public final int layoutId;

    public final int callToActionId;
    public final int mediaViewId;
    public final int adChoicesId;
    public final int mainImageId;
    public final int titleId;
    public final int textId;

    public final int iconId;
    private View rootView;
    /**
     * Copies the builder's current values, so changing the builder afterwards does not affect a
     * binder already built; the root view is shared by reference.
     */
    private ViewBinder(@NonNull final Builder builder) {
        layoutId = Builder.getLayoutId(builder);
        iconId = Builder.getIconId(builder);
        textId = Builder.getTextId(builder);
        mainImageId = Builder.getMainImageId(builder);
        titleId = Builder.getTitleId(builder);
        mediaViewId = Builder.getMediaViewId(builder);
        callToActionId = Builder.getCallToActionId(builder);
        adChoicesId = Builder.getAdChoicesId(builder);
        rootView = Builder.getRootView(builder);
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }

    public int getAdChoicesId() {
        return adChoicesId;
    }

    public int getMainImageId() {
        return mainImageId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Either inflates a layout itself or wraps a view that already exists; every ID field starts
     * at 0 until its setter runs.
     */
    public static final class Builder{
        private final int layoutId;
        private int callToActionId;
        private int adChoicesId;
        private int mediaViewId;
        private int iconId;
        private int mainImageId;
        private int textId;
        private int titleId;
        private  View rootView;

        /**
         * Inflates the layout without attaching it, so the root view has no parent until someone
         * adds it.
         */
        public Builder(Context context,int layoutId) {
            Collections.emptyMap();
            this.layoutId = layoutId;
            rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        /**
         * Wraps an existing view; layoutId is 0 because nothing is inflated.
         */
        public Builder(View rootView) {
            Collections.emptyMap();
            this.layoutId = 0;
            this.rootView = rootView;
        }
        /**
         * Static read access that the ViewBinder constructor uses to copy each field out.
         */
        public static int getCallToActionId(Builder builder) {
            return builder.callToActionId;
        }

        public static int getMediaViewId(Builder builder) {
            return builder.mediaViewId;
        }

        public static int getTextId(Builder builder) {
            return builder.textId;
        }

        public static View getRootView(Builder builder) {
            return builder.rootView;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static int getIconId(Builder builder) {
            return builder.iconId;
        }

        public static int getAdChoicesId(Builder builder) {
            return builder.adChoicesId;
        }

        public static int getTitleId(Builder builder) {
            return builder.titleId;
        }

        public static int getMainImageId(Builder builder) {
            return builder.mainImageId;
        }

        /**
         * Each setter returns this so calls can chain; setting the same ID twice keeps the last
         * value.
         */
        public final Builder setMainImageId(final int mainImageId) {
            this.mainImageId = mainImageId;
            return this;
        }

        public final Builder setAdChoicesId(final int adChoicesId) {
            this.adChoicesId = adChoicesId;
            return this;
        }


        /**
         * @param iconId 对应图标icon的资源ID
         */

        public final Builder setIconId(final int iconId) {
            this.iconId = iconId;
            return this;
        }


        /**
         * @param textId 对应text的资源ID
         */
        // 描述
        public final Builder setTextId(final int textId) {
            this.textId = textId;
            return this;
        }

        /**
         * @param titleId 对应title的资源ID
         */
        public final Builder setTitleId(final int titleId) {
            this.titleId = titleId;
            return this;
        }

        public final Builder setCallToActionId(final int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public final Builder setMediaViewId(final int mediaViewId) {
            this.mediaViewId = mediaViewId;
            return this;
        }

        // The same setters under the names some ad views chain them by.
        public final Builder callToActionId(final int id) { return setCallToActionId(id); }

        public final Builder mediaViewId(final int id) { return setMediaViewId(id); }

        /**
         * The ad logo maps onto the ad choices slot.
         */
        public final Builder adLogoId(final int id) { return setAdChoicesId(id); }

        public final Builder titleId(final int id) { return setTitleId(id); }

        /**
         * The description maps onto the text slot and is read back through getTextId.
         */
        public final Builder descId(final int id) { return setTextId(id); }

        @NonNull
        public final ViewBinder build() {
            return new ViewBinder(this);
        }
    }

    public int getTextId() {
        return textId;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * The view given to the Builder or inflated by it, not a view looked up by any ID.
     */
    public View getRootView() {
        return rootView;
    }

    public int getTitleId() {
        return titleId;
    }
}
