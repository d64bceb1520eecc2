/*
 * Shows a store map image with highlighted sections and an animated kiosk marker on top of it. The
 * section rectangles and the marker both depend on the map size, which is the loaded bitmap's
 * width. When that size is not yet known, setDrawData and setKioskPoint store a retry closure, and
 * setImage runs those closures once the bitmap arrives. The marker follows the image's display
 * matrix through the sections view's matrix-change callback. Its animation runs only while the
 * view is attached and the marker is visible.
 */
package ua.com.garralor.products.ui.shared

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.load
import ua.com.garralor.products.R
import ua.com.garralor.products.ui.base.custom.ProductSearchImageView
import ua.com.garralor.products.ui.search.adapter.DrawData

internal class StoreMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val sectionsView: ProductSearchImageView
    private val pointView: AppCompatImageView
    /**
     * Width of the loaded map bitmap; it stays null until setImage's load callback fires, and a
     * load that yields no bitmap keeps it null.
     */
    private var storeMapSize: Int? = null

    private val pointDrawable: Animatable?

    init {
        inflate(context, R.layout.products_store_map, this)
        sectionsView = findViewById(R.id.sections)
        pointView = findViewById(R.id.kiosk)
        val pointDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.products_kiosk)
        pointView.setImageDrawable(pointDrawable)
        this.pointDrawable = pointDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pointView.isVisible) pointDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pointDrawable?.stop()
    }

    /**
     * Each slot holds at most one pending call, so a later call made before the image loads
     * replaces the earlier one.
     */
    private var doSetDrawData: (() -> Unit)? = null
    private var doSetKioskPoint: (() -> Unit)? = null

    internal fun setDrawData(data: DrawData?) {
        // A null value clears the sections at once, without waiting for the map size.
        if (data == null) sectionsView.data = null
        else {
            val storeMapSize = this.storeMapSize
            // Deferred until the map image is loaded and its size is known
            if (storeMapSize == null) doSetDrawData = { setDrawData(data) }
            else sectionsView.data = object : DrawData {
                override val categoryColor: String = data.categoryColor
                // Sections go through the same map transformation as the marker and are rounded
                // outward to whole-pixel rectangles.
                override val sections: List<Rect> = data.sections.applyStoreMapTransformations(storeMapSize)
            }
        }
    }

    internal fun setImage(url: String?) {
        sectionsView.load(url, placeholder = 0) { bitmap ->
            this.storeMapSize = bitmap?.width
            // The pending calls run after storeMapSize is set, so they take the non-deferred
            // branch, and each slot is cleared afterwards.
            doSetDrawData?.invoke()
            doSetDrawData = null
            doSetKioskPoint?.invoke()
            doSetKioskPoint = null
        }
    }

    internal fun setKioskPoint(point: Point?) {
        pointView.isVisible = point != null
        if (point == null) return
        // The marker is a 16 dp square, and x and y are shifted back by half of it so the marker
        // centres on the point; with a 48 px size, a point at (100, 200) gives (76, 176).
        val size = 16f.dpToPx()
        val x = point.x.toFloat() - size / 2
        val y = point.y.toFloat() - size / 2

        val rect = RectF()
        val matrix = Matrix()

        val storeMapSize = this.storeMapSize
        // Deferred until the map image is loaded and its size is known
        if (storeMapSize == null) doSetKioskPoint = { setKioskPoint(point) }
        else {
            // The animation starts here only when attached, because onAttachedToWindow skips it
            // while the marker is hidden.
            if (this.isAttachedToWindow) pointDrawable?.takeIf { !it.isRunning }?.start()
            // Runs on each image matrix change; rect and matrix are reused and reset each time, so
            // the marker box maps through the current image matrix plus the map transformation.
            // For example, a 2x zoom doubles rect, which gives a scale of 2.
            sectionsView.setOnMatrixChanged {
                matrix.set(it)
                matrix.applyStoreMapTransformations(storeMapSize)
                matrix.preTranslate(x, y)
                rect.set(0f, 0f, size, size)
                matrix.mapRect(rect)
                pointView.apply {
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        marginStart = rect.left.toInt()
                        topMargin = rect.top.toInt()
                    }
                }
                pointView.apply {
                    scaleX = rect.width() / size
                    scaleY = rect.height() / size
                }
            }
        }
    }
}

private fun Matrix.applyStoreMapTransformations(storeMapSize: Int) {
    // The pivot is the map centre on both axes, for example 500 for a 1000 px wide bitmap.
    val offset = storeMapSize / 2.0f
    preRotate(0f, offset, offset)
}

private fun List<Rect>.applyStoreMapTransformations(storeMapSize: Int): List<Rect> {
    val matrix = Matrix()
    matrix.applyStoreMapTransformations(storeMapSize)

    // Converts each rectangle to RectF and maps it in place, then rounds it out so the integer
    // Rect fully covers the float bounds.
    return map(::RectF).onEach(matrix::mapRect).map { Rect().also(it::roundOut) }
}
