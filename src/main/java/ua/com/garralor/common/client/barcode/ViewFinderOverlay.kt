package ua.com.garralor.common.client.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx

/**
 * Dims the camera preview around a square reticle in the middle, where the code is to be held.
 */
class ViewFinderOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val dim = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
        alpha = 160
    }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_stroke)
        style = Paint.Style.STROKE
        strokeWidth = 3f.dpToPx()
    }
    private val radius = 12f.dpToPx()
    private val reticle = RectF()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height) * 0.7f
        reticle.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(reticle, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, dim)
        canvas.drawRoundRect(reticle, radius, radius, stroke)
    }
}
