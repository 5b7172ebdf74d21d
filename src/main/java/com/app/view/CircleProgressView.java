package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round skip button of the GDT native splash (app.ads.splash3.NativeSplashAd): startAnimation() runs its countdown,
 * drawing the part of the circle that has passed; the listener hears when it starts and when it has run out.
 */
public class CircleProgressView extends View {

    public interface ProgressListener {
        void onStart();

        void onFinish();
    }

    private static final long DURATION_MILLIS = 5000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ProgressListener listener;
    private CountDownTimer timer;
    private float sweep;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setCountDownTimerListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void startAnimation() {
        if (timer != null) {
            timer.cancel();
        }
        sweep = 0f;
        if (listener != null) {
            listener.onStart();
        }
        timer = new CountDownTimer(DURATION_MILLIS, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                sweep = 360f * (DURATION_MILLIS - millisUntilFinished) / DURATION_MILLIS;
                invalidate();
            }

            @Override
            public void onFinish() {
                sweep = 360f;
                invalidate();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
