package com.ads.kuaishou;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The call-to-action button of the splash ad view: a text button in a coloured frame; the button pulses while it is
 * on screen.
 */
public class RippleButtonView extends FrameLayout {

    private final TextView buttonView;
    private ValueAnimator pulse;

    public RippleButtonView(Context context) {
        this(context, null);
    }

    public RippleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(0xFF2F6FE4);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonView.setBackgroundColor(color);
    }

    /** The colour of the frame that shows round the button as it pulses. */
    public void setRipplesColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pulse = ValueAnimator.ofFloat(1f, 1.06f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            buttonView.setScaleX(scale);
            buttonView.setScaleY(scale);
        });
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        super.onDetachedFromWindow();
    }
}
