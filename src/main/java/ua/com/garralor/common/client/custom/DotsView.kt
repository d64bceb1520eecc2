/*
 * Draws a grid of circular progress dots that wraps into rows. The attribute constructor reads
 * sizes, colors and the highlight mode, then builds fill and stroke paints for selected and
 * unselected dots. total and current decide what is drawn, and calculateDotsInRow sets how many
 * dots fit in each row for a given width. onMeasure sizes the view from total and dotsInRow, and
 * onDraw places dot i at column i mod dotsInRow and row i div dotsInRow.
 */
package ua.com.garralor.common.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.getColorCompat

class DotsView : View {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DotsView)
        innerPadding = typedArray.getDimension(R.styleable.DotsView_android_padding, 0f)
        dotsColorStroke = typedArray.getColor(R.styleable.DotsView_dot_color_stroke, getColorCompat(android.R.color.white))
        dotsSelectedColorFill =
            typedArray.getColor(R.styleable.DotsView_dot_selected_color_fill, getColorCompat(android.R.color.white))
        dotsUnselectedColorFill =
            typedArray.getColor(R.styleable.DotsView_dot_unselected_color_fill, getColorCompat(android.R.color.white))
        total = typedArray.getInt(R.styleable.DotsView_dot_size, 0)
        dotsSelectedStrokeWidth = typedArray.getDimension(R.styleable.DotsView_dot_selected_stroke_width, 4.0f)
        dotsUnselectedStrokeWidth = typedArray.getDimension(R.styleable.DotsView_dot_unselected_stroke_width, 4.0f)
        dotsPadding = typedArray.getDimension(R.styleable.DotsView_dots_padding, 80f)
        dotSelectedDiameter = typedArray.getDimension(R.styleable.DotsView_dot_selected_diameter, 20f)
        dotUnselectedDiameter = typedArray.getDimension(R.styleable.DotsView_dot_unselected_diameter, 20f)
        // Any style value other than EACH's 0 selects SINGLE, so unknown values get single-dot
        // highlighting.
        dotsBehaviour = if (typedArray.getInt(R.styleable.DotsView_dot_progress_style, Behaviour.EACH.value) != Behaviour.EACH.value) {
            Behaviour.SINGLE
        } else {
            Behaviour.EACH
        }
        dotsSelectedWithShadow = typedArray.getBoolean(R.styleable.DotsView_dots_selected_with_shadow, false)
        dotSelectedRadius = dotSelectedDiameter / 2
        dotUnselectedRadius = dotUnselectedDiameter / 2

        setupStrokePaint()
        setupFillPaint()

        typedArray.recycle()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    constructor(context: Context) : super(context)

    private var dotsInRow = 9
        get() = field.coerceAtLeast(1)

    private var dotsBehaviour = Behaviour.EACH
    private val dotSelectedStrokePaint = Paint()
    private val dotUnselectedStrokePaint = Paint()
    private val dotSelectedFillPaint = Paint()
    private val dotUnselectedFillPaint = Paint()
    private var innerPadding: Float = 0F
    private var dotsColorStroke: Int = 0
    private var dotsSelectedColorFill: Int = 0
    private var dotsUnselectedColorFill: Int = 0
    private var dotsSelectedStrokeWidth: Float = 0F
    private var dotsUnselectedStrokeWidth: Float = 0F
    private var dotsPadding: Float = 0F
    private var dotSelectedDiameter: Float = 0F
    private var dotUnselectedDiameter: Float = 0F
    private var dotsSelectedWithShadow: Boolean = false
    private var dotSelectedRadius: Float = 0F
    private var dotUnselectedRadius: Float = 0F

    var total: Int = 0
        set(total) {
            field = total
            // Keeps current in range when the count shrinks; with total 0, current becomes -1,
            // which matches no dot in either mode. A layout is requested because the size depends
            // on total.
            if (current >= total) current = total - 1
            invalidate()
            requestLayout()
        }

    var current: Int = 0
        set(current) {
            field = current
            // Only a redraw is needed, since the measured size depends on total, not current.
            invalidate()
        }

    private fun calculateCenterX(dotNumber: Int): Float {
        // Every cell is sized by the selected diameter, so smaller unselected dots sit centered in
        // the same slots.
        val leftPadding = innerPadding + dotSelectedDiameter / 2
        val paddingOffset = dotSelectedDiameter + dotsPadding
        // Example: 9 per row, diameter 20, spacing 80, no padding: dot 11 is column 2, so x = 10 +
        // 2 * 100 = 210.
        return leftPadding + dotNumber % dotsInRow * paddingOffset
    }

    private fun calculateCenterY(dotNumber: Int): Float {
        // The row index comes from integer division; in the same example dot 11 is row 1, so y =
        // 100 + 10 = 110.
        val topPadding = innerPadding + (dotNumber / dotsInRow) * (dotSelectedDiameter + dotsPadding)
        return topPadding + dotSelectedDiameter / 2
    }

    private fun getDotFillPaint(dot: Int): Paint {
        return if (isDotSelected(dot)) {
            dotSelectedFillPaint
        } else {
            dotUnselectedFillPaint
        }
    }

    private fun getDotRadius(dot: Int): Float {
        return if (isDotSelected(dot)) {
            dotSelectedRadius
        } else {
            dotUnselectedRadius
        }
    }

    private fun getDotStrokePaint(dot: Int): Paint {
        return if (isDotSelected(dot)) {
            dotSelectedStrokePaint
        } else {
            dotUnselectedStrokePaint
        }
    }

    // SINGLE highlights only the current dot, EACH highlights every dot before it
    private fun isDotSelected(dot: Int): Boolean {
        return when (dotsBehaviour) {
            Behaviour.SINGLE -> {
                dot == current
            }
            Behaviour.EACH -> {
                dot < current
            }
        }
    }

    private fun setupFillPaint() {
        with(dotSelectedFillPaint) {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = dotsSelectedColorFill
            if (dotsSelectedWithShadow) {
                // The shadow goes on the selected fill only, blurred 6 and shifted 8 down in y;
                // the stroke paints draw without it.
                setShadowLayer(6f, 0F, 8f, this@DotsView.getColorCompat(R.color.medium))
            }
        }

        with(dotUnselectedFillPaint) {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = dotsUnselectedColorFill
        }
    }

    private fun setupStrokePaint() {
        with(dotSelectedStrokePaint) {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = dotsSelectedStrokeWidth
            color = dotsColorStroke
        }

        with(dotUnselectedStrokePaint) {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = dotsUnselectedStrokeWidth
            color = dotsColorStroke
        }
    }

    fun calculateDotsInRow(maxWidth: Int) {
        // Solves n * d + (n - 1) * p <= width - 2 * padding for n. Example: width 500, padding 0,
        // d 20, p 80 gives (500 + 80) / 100 = 5.8, truncated to 5.
        dotsInRow = (((maxWidth - 2 * innerPadding) + dotsPadding) / (dotSelectedDiameter + dotsPadding)).toInt()
        invalidate()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until total) {
            // Fill is drawn before the stroke so the outline stays on top; both use the same
            // center and radius.
            canvas.drawCircle(calculateCenterX(i), calculateCenterY(i), getDotRadius(i), getDotFillPaint(i))
            canvas.drawCircle(calculateCenterX(i), calculateCenterY(i), getDotRadius(i), getDotStrokePaint(i))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ceiling division: total 10 with 9 per row gives 2 rows.
        val rowCount = ((total - 1) / dotsInRow) + 1
        val measuredWidth: Float
        val measuredHeight: Float
        if (total <= dotsInRow) {
            // A single row is only as wide as its dots, and setMeasuredDimension replaces whatever
            // size super computed from the specs.
            measuredWidth = (total * dotSelectedDiameter + 2 * innerPadding) + (total - 1) * dotsPadding
            measuredHeight = dotSelectedDiameter + 2 * innerPadding
        } else {
            measuredWidth = (dotsInRow * dotSelectedDiameter + 2 * innerPadding) + (dotsInRow - 1) * dotsPadding
            measuredHeight = rowCount * (dotSelectedDiameter) + ((rowCount - 1) * dotsPadding) + 2 * innerPadding
        }
        setMeasuredDimension(measuredWidth.toInt(), measuredHeight.toInt())
    }

    /**
     * value matches the integer stored in the dot_progress_style attribute.
     */
    enum class Behaviour(val value: Int) {
        SINGLE(1),
        EACH(0)
    }
}
