package ua.com.garralor.common.client.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import ua.com.garralor.common.R

class ItemOffsetViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        // Without XML attributes, neighbours keep full scale and overlap by 70dp.
        init(DEFAULT_NEIGHBOURS_PAGE_SCALE, convertDpToFloat(DEFAULT_NEIGHBOURS_PAGE_WIDTH, resources.displayMetrics))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemOffsetViewPager)

        try {
            init(
                    typedArray.getFraction(
                            R.styleable.ItemOffsetViewPager_neighbours_pages_scale,
                            1,
                            1,
                            DEFAULT_NEIGHBOURS_PAGE_SCALE
                    ),
                    typedArray.getDimension(
                            R.styleable.ItemOffsetViewPager_neighbours_pages_width,
                            convertDpToFloat(DEFAULT_NEIGHBOURS_PAGE_WIDTH, resources.displayMetrics)
                    )
            )
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if reading fails.
            typedArray.recycle()
        }
    }

    private fun init(
            neighboursPagesScale: Float, neighboursPagesWidth: Float
    ) {
        // A negative margin pulls neighbouring pages inward so their edges show beside the current
        // page.
        setPageMargin(-neighboursPagesWidth.toInt())

        // With scale 1 every factor would be 1, so no transformer is installed.
        if (neighboursPagesScale != 1f) {
            setPageTransformer(false) { page, position ->
                val scaleFactor: Float = 1 - abs(position) * (1 - neighboursPagesScale)
                page.scaleY = scaleFactor
            }
        }
    }

    private fun convertDpToFloat(dp: Int, displayMetrics: DisplayMetrics): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
    }

    companion object {
        private const val DEFAULT_NEIGHBOURS_PAGE_SCALE = 1f
        private const val DEFAULT_NEIGHBOURS_PAGE_WIDTH = 70
    }
}
