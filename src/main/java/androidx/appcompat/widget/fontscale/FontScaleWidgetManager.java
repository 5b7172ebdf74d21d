package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** Keeps a text view's size at its base size times the scale of the app's font level while it is attached. */
public class FontScaleWidgetManager {
    private final TextView textView;
    private float baseTextSizePx;

    public FontScaleWidgetManager(TextView textView, Context context, AttributeSet attrs, int defStyleAttr) {
        this.textView = textView;
        this.baseTextSizePx = textView.getTextSize();
    }

    public void onAttachedToWindow() {
        FontScaleManager.getInstance().register(this);
        applyTextSize();
    }

    public void onDetachedFromWindow() {
        FontScaleManager.getInstance().unregister(this);
    }

    /** Base size in sp. */
    public void setBaseTextSize(float textSize) {
        setBaseTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setBaseTextSize(int unit, float textSize) {
        baseTextSizePx = TypedValue.applyDimension(unit, textSize, textView.getResources().getDisplayMetrics());
        applyTextSize();
    }

    void applyTextSize() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSizePx * FontScaleManager.getInstance().getScale());
    }
}
