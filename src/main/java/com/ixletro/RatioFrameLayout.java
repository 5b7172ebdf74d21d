/*
 * Makes a FrameLayout keep a fixed width-to-height ratio by rewriting one measure spec from the
 * other before normal frame measuring runs. The ratio and mode come from two styled attributes or
 * the setters, and take effect on the next measure pass.
 */
package com.ixletro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yzs.phonefont.R;

public class RatioFrameLayout extends FrameLayout {
    /**
     * ratio=宽/高
     */
    private float ratio=0.0f;
    /**
     * Mode 0 derives width from height, mode 1 derives height from width, and any other value
     * measures normally. The one-argument constructor leaves it at -1.
     */
    private int orientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attributeSet) {
        this(context,attributeSet,0);
        TypedArray ta=context.obtainStyledAttributes(attributeSet,new int[]{
                R.attr.lwj,
                R.attr.i5v
        });
        // Attribute indexes follow the order of the array above. A missing ratio reads as 0, which
        // turns the resizing off.
        ratio=ta.getFloat(0,0.0f);
        orientation=ta.getInt(1,0);
        ta.recycle();
    }


    public RatioFrameLayout(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
    }

    public float getRatio(){
        return ratio;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a height of 400 with ratio 1.5 forces an exact width of 600. The cast
        // truncates any fraction.
        if(orientation==0){
            // 横向
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                // 按照比例设置宽度
                int width = (int) (height * ratio);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            }
        }else if(orientation==1){
            // 竖向
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                // 按照比例设置高度
                int height = (int) (width / ratio);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
    }
}
