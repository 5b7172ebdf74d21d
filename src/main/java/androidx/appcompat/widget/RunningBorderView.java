package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

/** The action button of the ad templates: a text button whose dashed border runs round it while it is shown. */
public class RunningBorderView extends AppCompatTextView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public RunningBorderView(Context context) {
        this(context, null);
    }

    public RunningBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(getCurrentTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = borderPaint.getStrokeWidth() / 2;
        borderPaint.setPathEffect(new DashPathEffect(new float[]{24f, 12f}, phase));
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        phase -= 2f;
        if (isShown()) postInvalidateOnAnimation();
    }
}
