package ua.com.garralor.common.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ua.com.garralor.common.R

/**
 * A flat horizontal progress bar: [progress] (0..1) of the width in progressColor over leftColor,
 * both with rounded ends.
 */
class GarralorProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val leftPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius: Float
    private val rect = RectF()

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GarralorProgressbar)
        leftPaint.color = a.getColor(R.styleable.GarralorProgressbar_leftColor, Color.LTGRAY)
        progressPaint.color = a.getColor(R.styleable.GarralorProgressbar_progressColor, Color.RED)
        cornerRadius = a.getDimension(R.styleable.GarralorProgressbar_progressCornerRadius, 0f)
        progress = a.getFloat(R.styleable.GarralorProgressbar_progress, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, leftPaint)
        rect.right = width * progress
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint)
    }
}
