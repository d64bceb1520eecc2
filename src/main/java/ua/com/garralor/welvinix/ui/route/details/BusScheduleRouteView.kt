/*
 * Draws a horizontal route marker: two outlined red circles at the left and right ends of the
 * view, joined by a dashed line. onMeasure derives the circle centres, radius and baseline from
 * the measured size, and onDraw only reads them, so nothing sensible is drawn before measurement.
 * Each constructor calls init to set up both paints once.
 */
package ua.com.garralor.welvinix.ui.route.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx

class BusScheduleRouteView: View {
    private val leftCircleCenter = Point()
    private val rightCircleCenter = Point()
    /**
     * Both radius and baseLine stay 0 until onMeasure runs.
     */
    private var radius = 0f
    private var baseLine = 0
    private val strokePaint by lazy { Paint() }
    private val circlePaint by lazy { Paint() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Both paints use a 1dp stroke; the dashed paint alternates 6dp drawn and 2dp gaps, starting
     * at phase 0.
     */
    private fun init() {
        circlePaint.apply {
            strokeWidth = dpToPx(1f).toFloat()
            color = ContextCompat.getColor(context, R.color.red)
            style = Paint.Style.STROKE
        }
        strokePaint.apply {
            strokeWidth = dpToPx(1f).toFloat()
            color = ContextCompat.getColor(context, R.color.soft)
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(
                floatArrayOf(dpToPx(6f).toFloat(), dpToPx(2f).toFloat()),
                0f
            )
        }
    }

    /**
     * Reports the full measured height, so baseline alignment lines up this view's bottom edge.
     */
    override fun getBaseline(): Int {
        return baseLine
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Dashed line between the outer edges of the two circles
        canvas.drawLine(
            (leftCircleCenter.x.toFloat() + radius),
            leftCircleCenter.y.toFloat(),
            (rightCircleCenter.x.toFloat() - radius),
            rightCircleCenter.y.toFloat(),
            strokePaint
        )
        // The circles are drawn after the line, so they paint over it.
        canvas.drawCircle(
            leftCircleCenter.x.toFloat(),
            leftCircleCenter.y.toFloat(),
            radius,
            circlePaint
        )
        canvas.drawCircle(
            rightCircleCenter.x.toFloat(),
            rightCircleCenter.y.toFloat(),
            radius,
            circlePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        baseLine = height
        // For a 20px tall view, the radius is 8, the left centre is (10,10) and the right centre
        // is (width-10,10). The 2px subtraction pulls each outline in from the top and bottom
        // edges.
        radius = height.toFloat() / 2f - 2f
        leftCircleCenter.set(height / 2, height / 2)
        rightCircleCenter.set(width - height / 2, height / 2)
    }
}
