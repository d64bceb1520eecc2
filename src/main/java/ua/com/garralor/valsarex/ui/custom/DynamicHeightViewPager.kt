/*
 * Sizes a ViewPager to the height of its tallest attached child instead of the height it is
 * offered.
 */
package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var computedHeight = 0

        // Each child is measured at the pager's width with an unspecified height so it reports its
        // natural height; children of 120 and 200 px give 200.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            view.measuredHeight.also {
                if (it > computedHeight) computedHeight = it
            }
        }

        // With no children, or only zero-height ones, the parent's height spec passes through
        // unchanged.
        super.onMeasure(
            widthMeasureSpec,
            if (computedHeight != 0) MeasureSpec.makeMeasureSpec(computedHeight, MeasureSpec.EXACTLY)
            else heightMeasureSpec
        )
    }
}
