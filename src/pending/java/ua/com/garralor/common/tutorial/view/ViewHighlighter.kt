package ua.com.garralor.common.tutorial.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.unit.toOffset
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ua.com.garralor.common.R
import ua.com.garralor.common.extension.getOffsetOnScreen
import ua.com.garralor.common.tutorial.TutorialStepView
import android.view.Gravity.BOTTOM
import android.view.Gravity.END
import android.view.Gravity.LEFT
import android.view.Gravity.RIGHT
import android.view.Gravity.START
import android.view.Gravity.TOP
import androidx.compose.ui.geometry.Offset
import ua.com.garralor.common.extension.dpToPx

internal val CORNER_RADIUS = dpToPx(5f)
internal val POI_RADIUS = dpToPx(9f)
internal val POI_STROKE_WIDTH = dpToPx(1f)
val HIGHLIGHT_MARGIN = dpToPx(8)

// Combined gravities for the bottom corners of a view
private const val BOTTOM_LEFT = BOTTOM or START
/**
 * Matched by exact value, so a gravity carrying extra bits (e.g. with CENTER) falls to the centre
 * branch.
 */
private const val BOTTOM_RIGHT = BOTTOM or END

/**
 * Returns a screen-space anchor point on this view for the given gravity; offsets push the point
 * inward from top/bottom edges and outward past left/right edges. Unlisted gravities fall back to
 * the view's centre.
 */
internal fun View.getCenter(gravity: Int, centerVerticalOffset: Int, centerHorizontalOffset: Int): Offset {
    val viewCoordinates = getOffsetOnScreen()
    val left = viewCoordinates.x.toFloat()
    val top = viewCoordinates.y.toFloat()
    return when (gravity) {
        TOP -> Offset(x = left + width / 2f, y = top + centerVerticalOffset)
        BOTTOM -> Offset(left + width / 2f, top + height - centerVerticalOffset)
        LEFT, START -> Offset(left - centerHorizontalOffset, top + height / 2f)
        RIGHT, END -> Offset(
            left + width + centerHorizontalOffset,
            top + height / 2f
        )
        // Bottom-left anchors at a quarter of the width, bottom-right at three quarters; for a
        // 200px-wide view at x=0 that is x=50 and x=150.
        BOTTOM_LEFT -> Offset(left + width / 4f, top + height - centerVerticalOffset)
        BOTTOM_RIGHT -> Offset(
            left + width / 4f * 3,
            top + height - centerVerticalOffset
        )
        else -> Offset(left + width / 2f, top + height / 2f)
    }
}

class ViewHighlighter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var highlightedPaint = Paint().apply {
        isAntiAlias = true
    }

    private val poiCirclePaint = Paint().apply {
        this.style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.mojo)
        isAntiAlias = true
    }

    private val poiCircleBorderPaint = Paint().apply {
        this.style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = POI_STROKE_WIDTH
        isAntiAlias = true
    }

    private val poiTextPaint: Paint = Paint().apply {
        this.style = Paint.Style.FILL_AND_STROKE
        textSize = 24F
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        color = ResourcesCompat.getColor(resources, R.color.white, null)
        isAntiAlias = true
    }

    private var pointTextBounds = Rect()

    private var highlightedArea = RectF()
    private var backgroundDimColor = ContextCompat.getColor(context, R.color.black_opacity_80)

    // animation
    private val highlightedAreaAnimatorSet = AnimatorSet()
    /**
     * The -1f start value is replaced by setFloatValues before each run, which animates from the
     * current edge to the target.
     */
    private val animatorTop = ValueAnimator.ofFloat(-1f).apply {
        addUpdateListener {
            highlightedArea.top = it.animatedValue as Float
        }
    }
    private val animatorBottom = ValueAnimator.ofFloat(-1f).apply {
        addUpdateListener {
            highlightedArea.bottom = it.animatedValue as Float
        }
    }
    private val animatorLeft = ValueAnimator.ofFloat(-1f).apply {
        addUpdateListener {
            highlightedArea.left = it.animatedValue as Float
        }
    }
    private val animatorRight = ValueAnimator.ofFloat(-1f).apply {
        // Only this listener invalidates, since all four animators share one set and tick
        // together; one redraw per frame covers every edge.
        addUpdateListener {
            highlightedArea.right = it.animatedValue as Float
            invalidate()
        }
    }

    private var isAnimationRunning = false
    private val points = arrayListOf<TutorialStepView.Point>()

    init {
        highlightedAreaAnimatorSet.playTogether(
            animatorTop,
            animatorBottom,
            animatorLeft,
            animatorRight
        )
        highlightedAreaAnimatorSet.duration = 300L
        highlightedAreaAnimatorSet.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isAnimationRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationRunning = false
                    invalidate()
                }
            }
        )
    }

    /**
     * Each edge animates from where the area is now, so a move that interrupts another starts from
     * the partial position.
     */
    private fun moveHighlightedAreaAnimated(toArea: androidx.compose.ui.geometry.Rect) {
        animatorTop.setFloatValues(highlightedArea.top, toArea.top)
        animatorBottom.setFloatValues(highlightedArea.bottom, toArea.bottom)
        animatorLeft.setFloatValues(highlightedArea.left, toArea.left)
        animatorRight.setFloatValues(highlightedArea.right, toArea.right)
        highlightedAreaAnimatorSet.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The hole is drawn first and then SRC_OUT dim fills only pixels the rounded rect left
        // empty, so the highlighted area stays transparent.
        canvas.drawRoundRect(
            highlightedArea,
            CORNER_RADIUS,
            CORNER_RADIUS,
            highlightedPaint
        )
        // SRC_OUT keeps the dim colour only where the destination was blank, which cuts the
        // highlight out of the overlay.
        canvas.drawColor(backgroundDimColor, PorterDuff.Mode.SRC_OUT)
        // Points are hidden while the area moves, because their positions are snapped to edges
        // that are still changing.
        if (!isAnimationRunning) {
            for (point in points) {
                draw(canvas, point)
            }
        }
    }

    private fun draw(canvas: Canvas, point: TutorialStepView.Point) {
        // The view's centre is in screen coordinates, so this view's own screen offset is
        // subtracted to get local canvas coordinates.
        val pointOffset = point.view.getCenter(point.gravity, 0, HIGHLIGHT_MARGIN * 2)
            .let { highlighterOffset ->
                highlighterOffset - getOffsetOnScreen().toOffset()
            }
        val poiX = pointOffset.x
        val poiY = pointOffset.y
        // A point outside the area is clamped horizontally onto the nearer left or right edge;
        // inside it stays put.
        val poiPointX = when {
            highlightedArea.contains(poiX, poiY) -> poiX
            poiX < highlightedArea.left -> highlightedArea.left
            poiX > highlightedArea.right -> highlightedArea.right
            else -> poiX
        }
        val poiPointY = when {
            // Border points always snap to the top or bottom edge, whichever is nearer the point's
            // vertical middle line.
            point.onHorizontalBorder -> {
                val middleHorizontalLine = (highlightedArea.top + highlightedArea.bottom) / 2
                if (poiY < middleHorizontalLine) highlightedArea.top else highlightedArea.bottom
            }

            else -> when {
                highlightedArea.contains(poiX, poiY) -> poiY
                poiY < highlightedArea.top -> highlightedArea.top
                poiY > highlightedArea.bottom -> highlightedArea.bottom
                else -> poiY
            }
        }
        canvas.drawCircle(poiPointX, poiPointY, POI_RADIUS, poiCirclePaint)
        canvas.drawCircle(poiPointX, poiPointY, POI_RADIUS, poiCircleBorderPaint)
        val text = point.titleChar.toString()
        poiTextPaint.getTextBounds(text, 0, 1, pointTextBounds)
        // Subtracting the bounds centre places the single character's visual centre on the circle
        // centre, not its baseline.
        canvas.drawText(
            text,
            poiPointX - pointTextBounds.centerX(),
            poiPointY - pointTextBounds.centerY(),
            poiTextPaint
        )
    }

    fun setHighlightedArea(
        area: androidx.compose.ui.geometry.Rect,
        animated: Boolean,
        points: List<TutorialStepView.Point>
    ) {
        // Points are replaced, not merged, so each call shows only the current step's points.
        this.points.clear()
        this.points.addAll(points)
        if (animated) {
            moveHighlightedAreaAnimated(area)
        } else {
            // Without animation the area jumps straight to the target and any running set is left
            // to overwrite it.
            highlightedArea = area.toAndroidRectF()
            invalidate()
        }
    }
}
