/*
 * Draws a filled disc, a stroked arc that sweeps clockwise from the top as a countdown runs, and a
 * block of text over it. The constructor reads six styled attributes, builds the paints and lays
 * the text out once into textLayout, which onMeasure also uses for wrap-content sizing.
 * startCountDown drives a CountDownTimer whose ticks rewrite progress in degrees and call
 * invalidate, so onDraw repaints the arc. When the timer finishes it reports to the host reached
 * through listener, while stopCountDown only cancels the timer.
 */
package com.ads.baidu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.analytics.util.AppLogger;
import app.ui.page.CountDownHost;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.yzs.phonefont.R;

/**
 * 自定义圆环进度条+倒计时小组件
 */
public class CircleCountdownView extends View {

    public static final String TAG = CircleCountdownView.class.getSimpleName();

    /**
     * 圆环的背景颜色
     */
    public int ringColor;

    /**
     * 圆环的宽度
     */
    public float ringWidth;

    /**
     * 倒计时进度条的颜色
     */
    public int progressColor;

    /**
     * 文字
     */
    public String text;

    /**
     * 文字的大小
     */
    public float textSize;

    /**
     * 文字的颜色
     */
    public int textColor;

    /**
     * 圆环画笔
     */
    public Paint circlePaint;

    /**
     * 进度条画笔
     */
    public Paint arcPaint;

    /**
     * 进度
     */
    public float progress = 0;

    /**
     * 持续时间
     */
    public long durationMillis = 5 * 1000;

    /**
     * 文字布局
     */
    public StaticLayout textLayout;

    /**
     * 计时器
     */
    public CountDownTimer timer = null;

    /**
     * 监听
     */
    public OnCountDownListener listener;

    public CircleCountdownView(Context context) {
        this(context, null);
    }

    public CircleCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each getter below indexes this array by position, not by attribute id: 0 ring color, 1
        // progress color, 2 ring width, 3 text, 4 text color, 5 text size. A missing attribute
        // falls back to the default given in the call.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.qwd, R.attr.c42, R.attr.wql, R.attr.pxq, R.attr.twu, R.attr.fgg});
        ringColor = ta.getColor(0, 0x50555555);
        ringWidth = ta.getDimension(2, 15f);
        progressColor = ta.getColor(1, 0xFF6ADBFE);
        text = ta.getString(3);
        if (text == null) {
            text = NativeDecoder.decodeToString(new byte[]{}, 155);
        }
        textSize = ta.getDimension(5, 50f);
        textColor = ta.getColor(4, 0xFFFFFFFF);

        // The TypedArray goes back to its pool here, so every attribute must be read before this
        // call.
        ta.recycle();

        // 初始化圆环画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(ringColor);
        // The background paint fills the whole disc, and the progress stroke is drawn on top of
        // it.
        circlePaint.setStyle(Paint.Style.FILL);
        // 初始化文字画笔
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 初始化进度条画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(ringWidth);
        // STROKE with ringWidth makes the arc a band ringWidth wide, centered on the oval's edge,
        // which is why onDraw insets the oval by half that width.
        arcPaint.setStyle(Paint.Style.STROKE);

        // 以一半文字的宽度作为布局宽度
        String halfText = text.substring(0, (text.length() + 1) / 2);
        int desiredWidth = (int) textPaint.measureText(halfText);
        // The layout is built once here, so later changes to the text, textSize or textColor
        // fields do not change what is drawn.
        textLayout = new StaticLayout(text, textPaint, desiredWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    /**
     * 测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // For AT_MOST and UNSPECIFIED the view asks for exactly the text layout's size, whatever
        // size the parent offers. EXACTLY keeps the parent's value.
        if (widthMode != MeasureSpec.EXACTLY) { // 非精确
            widthSize = textLayout.getWidth();
        }

        if (heightMode != MeasureSpec.EXACTLY) { // 非精确
            heightSize = textLayout.getHeight();
        }

        // 测量结束 存储测量数值
        setMeasuredDimension(widthSize, heightSize);

    }

    @Override
    public void onDraw(Canvas canvas) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The smaller side bounds the circle so it fits both ways. For example, 200x100 gives
        // radius 50 centered at (100, 50).
        int measuredRadius = Math.min(measuredWidth, measuredHeight);
        int centerX = measuredWidth / 2;
        int centerY = measuredHeight / 2;
        int radius = measuredRadius / 2;
        // 画圆环背景
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        // 画进度条
        RectF oval;
        float halfRing = ringWidth / 2f;
        // The oval is the circle's bounding square shrunk by half the stroke so the band stays
        // inside the disc. For 200x100 with ringWidth 15 it spans (57.5, 7.5) to (142.5, 92.5).
        if (measuredWidth > measuredHeight) { // 水平方向
            oval = new RectF(centerX - radius + halfRing, halfRing, centerX + radius - halfRing, measuredHeight - halfRing);
        } else { // 纵向和正方形
            oval = new RectF(halfRing, centerY - radius + halfRing, measuredWidth - halfRing, centerY - halfRing + radius);
        }

        // A start angle of -90 is twelve o'clock, and progress is the sweep in degrees, from 0 to
        // 360, growing clockwise.
        canvas.drawArc(oval, -90, progress, false, arcPaint);

        // Moves the origin to the horizontal center and up by half the layout height, using
        // integer division, so the text block is vertically centered.
        canvas.translate(centerX, centerY - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        if (listener != null) {
            AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 77));
        }
        // Cancelling any earlier timer keeps two timers from writing progress at once, and the
        // ring then restarts empty.
        if (timer != null) {
            timer.cancel();
        }
        progress = 0;
        // Ticks every 50 ms for durationMillis, which is 5000 unless changed.
        timer = new CountDownTimer(durationMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The elapsed fraction is scaled to 360 degrees: with 5000 ms and 3750 ms left,
                // (1250 / 5000) * 360 = 90.
                progress = ((float) (durationMillis - millisUntilFinished) / (float) durationMillis) * 360;
                Log.d(TAG, Base64Decoder.decode(new byte[]{}, 17) + progress);
                invalidate();
            }

            @Override
            public void onFinish() {
                // Ticks need not land exactly on the end, so the ring is forced full here.
                progress = 360;
                invalidate();
                if (listener != null) {
                    // The listener must be a CountDownHost.FinishListener, because its host field
                    // is what receives onCountDownFinished(true).
                    CountDownHost.FinishListener finishListener = (CountDownHost.FinishListener) listener;
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 137));
                    // 通知宿主倒计时已结束
                    finishListener.host.onCountDownFinished(true);
                }
            }
        }.start();
    }

    /**
     * 设置倒计时监听
     */
    public void setCountDownTimerListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // This only cancels. Progress keeps its last value and onFinish does not run, so the host
        // is not notified.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 倒计时监听
     */
    public interface OnCountDownListener {
    }

}
