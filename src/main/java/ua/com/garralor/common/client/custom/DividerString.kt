/*
 * Draws a centered text label with a horizontal line on each side, forming a titled divider.
 * Attributes set the line thickness, gap and color once at construction. onMeasure then derives
 * the line endpoints from the measured size and the text width cached in init. onDraw strokes the
 * two lines after the text.
 */
package ua.com.garralor.common.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx

class DividerString : TextView {

    private var dividerHeight: Float = 0.toFloat()
    private var dividerPadding: Float = 0.toFloat()
    private var dividerColor: Int = 0
    private val dividerPaint = Paint()
    private var dividerXLeft: Float = 0.toFloat()
    private var dividerXRight: Float = 0.toFloat()
    private var dividerY: Float = 0.toFloat()
    private val textBounds = Rect()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DividerString)

        // getDimension already returns pixels; only the 1 and 8 defaults are converted from dp.
        dividerHeight = typedArray.getDimension(R.styleable.DividerString_dividerHeight, context.dpToPx(1f))
        dividerPadding = typedArray.getDimension(R.styleable.DividerString_dividerPadding, context.dpToPx(8f))
        dividerColor = typedArray.getColor(R.styleable.DividerString_dividerColor, Color.GRAY)
        typedArray.recycle()

        dividerPaint.apply {
            strokeWidth = this@DividerString.dividerHeight
            color = dividerColor
            style = Paint.Style.STROKE
        }

        // Text bounds are measured only here, so text set later does not move the line ends;
        // getTextBounds uses the paint's text size at this point.
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
    }

    // Text is always centered so the divider lines can be drawn on both sides of it
    override fun setGravity(gravity: Int) {
        super.setGravity(Gravity.CENTER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, dividerY, dividerXLeft, dividerY, dividerPaint)
        // The right line runs to the full measured width, mirroring the left line, which starts at
        // x 0.
        canvas.drawLine(dividerXRight, dividerY, measuredWidth.toFloat(), dividerY, dividerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        dividerY = measuredHeight / 2f
        // Example: width 300, padding 8 and text width 100 give a left end of 150 - 8 - 50 = 92
        // and a right start of 208, leaving a padding-wide gap on each side of the text; the
        // integer halving drops an odd pixel.
        dividerXLeft = (measuredWidth / 2f) - dividerPadding - (textBounds.width() / 2)
        dividerXRight = (measuredWidth / 2f) + dividerPadding + (textBounds.width() / 2)
    }

    companion object

}
