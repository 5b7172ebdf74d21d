/*
 * Shrinks a TextView's font at draw time so its text fits the measured width less a margin, then
 * bounds that size between a minimum and a maximum. initDimensions sets dp-based defaults that
 * style attributes may override. onMeasure records the usable width, and onDraw recomputes the
 * size from the one last requested through setTextSize, so each draw starts from the requested
 * size rather than from the previous shrunk one. onDraw relies on a measure pass having set the
 * width first.
 */
package app.ui.autosize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.toast.DensityUtil;

@SuppressLint("AppCompatCustomView")
public class AutoSizeTextView extends TextView {

    /**
     * Width in pixels from the last measure pass minus mMargin; it stays zero until onMeasure
     * runs.
     */
    private int availableWidth;

    /**
     * Every constructor path reaches initDimensions, which overwrites these starting values with
     * pixel sizes converted from dp.
     */
    private float mMinTextSize = 4;
    private float mMaxTextSize = 10;
    private float mMargin = 6;
    // the size the text was set to; onDraw shrinks from it and keeps it
    private float mTextSize;


    public AutoSizeTextView(Context context) {
        this(context, null);
        initDimensions(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initDimensions(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context, attrs);
    }

    private void initDimensions(Context context, AttributeSet attrs) {

        //set defaults
        mMinTextSize = DensityUtil.dpToPx(context, 8.0f);
        mMaxTextSize = DensityUtil.dpToPx(context, 14.0f);
        mMargin = DensityUtil.dpToPx(context, 6.0f);
        // Captures the size the text has after inflation as the requested size that onDraw scales
        // from.
        mTextSize = getTextSize();

        // If available, use custom values found in style
        if (attrs != null) {
            // Values are read by their position in this array: index 0 is the margin, 1 the
            // maximum and 2 the minimum. Each falls back to its dp default when the attribute is
            // absent.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.dn5, R.attr.lz9, R.attr.zur});
            mMinTextSize = ta.getDimension(2, mMinTextSize);
            mMaxTextSize = ta.getDimension(1, mMaxTextSize);
            mMargin = ta.getDimension(0, mMargin);
            ta.recycle();
        }
    }

    public float getmMargin() {
        return mMargin;
    }

    public void setmMargin(float mMargin) {
        this.mMargin = mMargin;
    }

    public float getmMaxTextSize() {
        return mMaxTextSize;
    }

    public void setmMaxTextSize(float mMaxTextSize) {
        this.mMaxTextSize = mMaxTextSize;
    }

    public float getmMinTextSize() {
        return mMinTextSize;
    }

    public void setmMinTextSize(float mMinTextSize) {
        this.mMinTextSize = mMinTextSize;
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Stores the resulting pixel size, whatever unit was passed, so onDraw shrinks from what
        // the caller asked for.
        mTextSize = getTextSize();
    }

    //measure text width
    public int measureTextWidth(Paint textPaint, String text) {
        // Rounds each character's width up before summing, so the total is whole pixels and can
        // exceed the paint's exact width by less than one pixel per character; null or empty text
        // gives 0.
        int textWidth;
        if (text == null || text.length() <= 0) {
            textWidth = 0;
        } else {
            int len = text.length();
            float[] widths = new float[len];
            textPaint.getTextWidths(text, widths);
            int width = 0;
            for (int i = 0; i < len; i++) {
                width += (int) Math.ceil(widths[i]);
            }
            textWidth = width;
        }
        return textWidth;
    }


    @Override
    public void onDraw(Canvas c) {

        float textSize = mTextSize;

        Paint paint = getPaint();
        String text = getText().toString();

        // width at the set size: the paint holds the size of the last draw
        float textWidth = measureTextWidth(paint, text) * textSize / getTextSize();

        float currentWidth = availableWidth;

        if (textWidth > currentWidth) {
            // Scales the size by the ratio of widths. At a 40px set size, 400px of text and 320px
            // available, the size becomes 320 / (400 / 40) = 32px.
            textSize = (currentWidth / (textWidth / textSize));
        }

        // Requested text size is smaller than min size?
        if (textSize < mMinTextSize) {
            textSize = mMinTextSize;
        }

        // Requested text size is larger than max size?
        if (textSize > mMaxTextSize) {
            // The maximum is checked last, so if the minimum exceeds the maximum, the maximum
            // wins.
            textSize = mMaxTextSize;
        }
        // Logs the chosen size and the maximum at debug level.
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 91), NativeDecoder.decodeToString(new byte[]{}, 114) + textSize);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 66), Base64Decoder.decode(new byte[]{}, 8) + mMaxTextSize);

        // Calls the superclass directly so mTextSize keeps the requested size; the overridden
        // setTextSize would replace it with the shrunk one.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        super.onDraw(c);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size rather than the measured width, so the margin is subtracted from what
        // the parent offers.
        availableWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) - mMargin);
    }
}
