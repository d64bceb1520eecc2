package ua.com.garralor.products.ui.base.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ua.com.garralor.products.ui.search.adapter.DrawData

/**
 * The store scheme image with the sections of the chosen category drawn over it in the
 * category's colour; reports each new image matrix so a marker can follow the image.
 */
internal class ProductSearchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val lastMatrix = Matrix()
    private var onMatrixChanged: ((Matrix) -> Unit)? = null

    var data: DrawData? = null
        set(value) {
            field = value
            invalidate()
        }

    fun setOnMatrixChanged(listener: (Matrix) -> Unit) {
        onMatrixChanged = listener
        listener(Matrix(imageMatrix))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageMatrix != lastMatrix) {
            lastMatrix.set(imageMatrix)
            onMatrixChanged?.invoke(Matrix(lastMatrix))
        }
        val data = data ?: return
        paint.color = runCatching { Color.parseColor(data.categoryColor) }.getOrDefault(Color.RED)
        paint.alpha = 0x80
        canvas.save()
        canvas.concat(imageMatrix)
        data.sections.forEach { canvas.drawRect(it, paint) }
        canvas.restore()
    }
}
