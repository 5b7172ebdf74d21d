/*
 * Draws a round countdown indicator: a filled circle, a progress arc that grows clockwise from the
 * top, and centered text showing whole seconds. Six styled attributes are read once in the
 * constructor, which then builds the paints and a text layout that later sizes the view when its
 * measure spec is not exact. start() runs a CountDownTimer that updates the arc angle and text
 * every 50 ms and calls invalidate() so onDraw repaints. The listener gets onStart before the
 * timer begins and onFinish3 when it ends. The length used is whatever setTimeLength last stored,
 * 5000 ms by default.
 */
package com.ixletro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class CountDownView extends View {

    private static final String tag = CountDownView.class.getSimpleName();

    private int fillColor;
    private float strokeWidth;
    private int strokeColor;

    private Paint fillPaint;
    private Paint strokePaint;
    private TextPaint textPaint;

    private String text;
    private float textSize;
    private int textColor;

    private String emptyText = "";

    // Progress arc angle in degrees, drawn clockwise from the top
    private float sweepAngle = 0f;
    /**
     * Countdown length in milliseconds and the divisor for every arc angle, so it must be non-zero
     * or the angle becomes NaN or infinite.
     */
    private long timeLength = 5000;
    /**
     * Latest timer; start() cancels it before replacing it, and stop() cancels it but leaves the
     * reference set.
     */
    public CountDownTimer timer = null;

    private CountDownListener listener;


    /**
     * onStart runs synchronously at the top of start(); onFinish3 runs only when a timer reaches
     * zero, never after stop() or a restart.
     */
    public interface CountDownListener {
        void onStart();


        void onFinish3();
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Fallbacks for absent attributes; sizes are raw pixels, not scaled by density.
     */
    private static final int DEFAULT_FILL_COLOR = 0x50555555;
    private static final float DEFAULT_STROKE_WIDTH = 5f;
    private static final int DEFAULT_STROKE_COLOR = 0xff6adbfe;
    private static final float DEFAULT_TEXT_SIZE = 50f;
    private static final int DEFAULT_TEXT_COLOR = 0xffffffff;
    /**
     * Laid out at the constructor-time text's measured width; onMeasure and onDraw both use it,
     * and later text changes do not rebuild it.
     */
    private StaticLayout textLayout;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indexes read below follow this array's order: 0 fill color, 1 stroke color, 2 stroke
        // width, 3 text, 4 text color, 5 text size.
        int[] attrsArray = new int[]{
                R.attr.qwd, R.attr.c42, R.attr.wql, R.attr.pxq, R.attr.twu, R.attr.fgg
        };

        TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);

        fillColor = array.getColor(0, DEFAULT_FILL_COLOR);

        strokeWidth = array.getDimension(2, DEFAULT_STROKE_WIDTH);
        strokeColor = array.getColor(1, DEFAULT_STROKE_COLOR);

        // A missing text falls back to the empty string so measureText and StaticLayout in
        // initPaints never get null.
        text = array.getString(3);
        if (text == null) {
            text = emptyText;
        }

        textSize = array.getDimension(5, DEFAULT_TEXT_SIZE);
        textColor = array.getColor(4, DEFAULT_TEXT_COLOR);

        array.recycle();

        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        int textWidth = (int) textPaint.measureText(text);

        textLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // The circle fits the shorter side; a 300x200 view gives radius 100 centered at (150,
        // 100).
        int l = Math.min(w, h);

        int rw = w / 2;
        int rh = h / 2;
        int radius = l / 2;

        canvas.drawCircle(rw, rh, radius, fillPaint);

        // The arc's square is inset by half the stroke so the stroke stays inside; width 300,
        // height 200 and stroke 5 give (52.5, 2.5) to (247.5, 197.5).
        RectF rectF;
        if (w > h) {
            rectF = new RectF(rw - radius + strokeWidth / 2, 0 + strokeWidth / 2, rw + radius - strokeWidth / 2, h - strokeWidth / 2);
        } else {
            rectF = new RectF(strokeWidth / 2, rh - radius + strokeWidth / 2, w - strokeWidth / 2, rh + radius - strokeWidth / 2);
        }
        canvas.drawArc(rectF, -90, sweepAngle, false, strokePaint);

        // CENTER alignment centers horizontally; shifting the baseline by half the text size minus
        // the descent centers it vertically.
        canvas.drawText(text, rw, rh - textPaint.descent() + textPaint.getTextSize() / 2f, textPaint);

        // Moves the origin to the center column and up by half the layout height, then draws the
        // constructor-time layout as well.
        canvas.translate(rw, rh - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width;
        int height;

        // AT_MOST and UNSPECIFIED both fall back to the text layout's size.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = textLayout.getWidth();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = textLayout.getHeight();
        }

        setMeasuredDimension(width, height);

    }

    /**
     * Shrinks the text to 35 pixels only when the new text equals one decoded string; a reduced
     * size is never restored.
     */
    public void setEndText(String text) {
        this.text = text;
        if (textPaint != null) {
            if (!TextUtils.isEmpty(text)) {
                if (text.equals(NativeDecoder.decodeToString(new byte[]{}, 91))) {
                    textPaint.setTextSize(35f);
                }
            }
        }
        invalidate();
    }

    /**
     * Shows whole seconds, e.g. 5000 gives "5" and 4500 gives "4"; a running timer is not
     * restarted, though its onTick reads the new length.
     */
    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
        text = String.valueOf(timeLength / 1000);
        invalidate();
    }

    public void start(long currentTime) {
        if (listener != null) {
            listener.onStart();
        }

        if (timer != null) {
            timer.cancel();
        }

        // Sets the arc and text before the first tick; timeLength 5000 and currentTime 2000 give
        // (5000 - 2000) / 5000 * 360 = 216 degrees and text "2".
        if (currentTime > 0) {
            sweepAngle = ((float) (timeLength - currentTime) / (float) timeLength) * 360f;

            text = String.valueOf(currentTime / 1000);
            if (text.equals(Base64Decoder.decode(new byte[]{}, 184))) {
                if (currentTime / 50 > 0){
                    text = NativeDecoder.decodeToString(new byte[]{}, 23);
                }
            }
            invalidate();
        } else {
            // Zero or negative input becomes a full-length run from an empty arc.
            sweepAngle = 0f;
            currentTime = 0L;
        }
        AppLogger.logDebug(tag, NativeDecoder.decodeToString(new byte[]{}, 203) + timeLength + NativeDecoder.decodeToString(new byte[]{}, 68) + currentTime);

        // Runs for the remaining timeLength - currentTime ms, ticking every 50 ms.
        timer = new CountDownTimer(timeLength - currentTime, 50)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // timeLength 5000 with 1250 ms left gives 3750 / 5000 * 360 = 270 degrees and text
                // "1"; under one second shows "0".
                sweepAngle = ((float) (timeLength - millisUntilFinished) / (float) timeLength) * 360f;
                text = String.valueOf(millisUntilFinished / 1000);

                if(text.equals(Base64Decoder.decode(new byte[]{}, 181))){

                    if( millisUntilFinished / 50 > 0 ){
                        text = Base64Decoder.decode(new byte[]{}, 45);
                    }
                }

                invalidate();
            }

            @Override
            public void onFinish()
            {
                // Set explicitly because the last tick usually fires before the remaining time
                // reaches zero.
                sweepAngle = 360f;
                invalidate();

                if (listener != null) {
                    listener.onFinish3();
                }
            }
        }.start();
    }

    /**
     * Freezes the arc and text at the last tick without sending onFinish3.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

}
