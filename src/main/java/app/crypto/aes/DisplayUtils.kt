/*
 * Converts between pixels and dp, sp and other screen units using the system display metrics, and
 * measures a view's size without a parent layout. The four pairwise helpers round to an int, while
 * convertUnit returns an unrounded float for any TypedValue unit code. The width and height
 * getters each run a full measure pass through measureView.
 */
package app.crypto.aes

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

object DisplayUtils {

    //   像素    尺寸或缩放因子      系数
    //PX            /                 0
    //DP        DPI/160               1
    //SP          SP                  2
    //PT         1/72                 3
    //IN         1                    4
    //MM      1/25.4                  5


    fun sp2px(spVal: Float): Int {
        val system = Resources.getSystem()
        val fontScale = system.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds positive input to the nearest int: 14sp at
        // scaledDensity 2.75 gives 38.5 + 0.5 = 39. For negative input the shift does not round to
        // nearest.
        return (spVal * fontScale + 0.5f).toInt()
    }

    fun dp2px(dpVal: Float): Int {
        val system = Resources.getSystem()
        val scale = system.displayMetrics.density
        return (dpVal * scale + 0.5f).toInt()
    }

    fun px2sp(pxVal: Float): Int {
        val system = Resources.getSystem()
        val fontScale = system.displayMetrics.scaledDensity
        // This is the inverse of sp2px, so a round trip can lose fractions: 39px at 2.75 gives
        // 14.18 + 0.5, which truncates to 14.
        return (pxVal / fontScale + 0.5f).toInt()
    }

    fun px2dp(pxVal: Float): Int {
        val system = Resources.getSystem()
        val scale = system.displayMetrics.density
        return (pxVal / scale + 0.5f).toInt()
    }

    /**
     * Multiplies by the factor from the table above. PT, IN and MM use only the horizontal dpi,
     * and any other unit code returns 0.
     */
    fun convertUnit(value: Float, unit: Int): Float {
        val system = Resources.getSystem()
        val metrics =system.displayMetrics

        var result: Float = 0f
        when (unit) {
            TypedValue.COMPLEX_UNIT_PX -> result = value
            TypedValue.COMPLEX_UNIT_DIP -> result = value * metrics.density
            TypedValue.COMPLEX_UNIT_SP -> result = value * metrics.scaledDensity
            // One point is 1/72 inch, so 72pt at xdpi 320 yields 320px.
            TypedValue.COMPLEX_UNIT_PT -> result = value * metrics.xdpi * (1.0f / 72)
            TypedValue.COMPLEX_UNIT_IN -> result = value * metrics.xdpi
            TypedValue.COMPLEX_UNIT_MM -> result = value * metrics.xdpi * (1.0f / 25.4f)
        }
        return result
    }

    /**
     * 测量组件的宽度
     */
   fun getViewWidth(view:View):Int{
        return measureView(view)[0]
    }

    /**
     * 测量组件的高度
     */
    fun getViewHeight(view: View):Int{
        return measureView(view)[1]
    }

    /**
     * The width spec comes from a zero, UNSPECIFIED parent spec, so only an explicit width is
     * exact. A height of 0 or below, including WRAP_CONTENT and MATCH_PARENT, is unconstrained.
     */
    fun measureView(view:View):IntArray{
        var lp = view.layoutParams
        if(lp==null){
            // The default params are only used locally and are not attached to the view.
            lp=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val childWidthSpec = ViewGroup.getChildMeasureSpec(0,0,lp.width)
        val lpHeight = lp.height

        val childHeightSpec= if(lpHeight>0){
            View.MeasureSpec.makeMeasureSpec(lpHeight,View.MeasureSpec.EXACTLY)
        }else{
            View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(childWidthSpec,childHeightSpec)
        // Returns width then height; the measured values also stay on the view.
        return intArrayOf(view.measuredWidth,view.measuredHeight)
    }
}
