/*
 * A horizontal range slider with two draggable circles: a full-width track, a highlighted span
 * between the circles, and min and max percents reported to a PercentChangeListener. The
 * constructor reads attributes, then initialize builds the paints and both BorderCircle objects.
 * onMeasure converts stored percents into pixel centres and limits. A touch picks a circle on down
 * and drives its updateXPosition on each move; the circle calls back into onChange, which turns
 * the centre into a clamped percent. onBoundaryChanged then feeds the new centre to the other
 * circle as its limit. Circles report nothing until setPercentChangeListener has been called.
 */
package ua.com.garralor.common.client.custom.seekbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import ua.com.garralor.common.R

/**
 * Implements CirclePositionListener so each BorderCircle can hand its new centre back through
 * onChange.
 */
class MultiSeekBar : View, CirclePositionListener {

    /**
     * Created from code, so every size and colour keeps its zero default and the circles are built
     * with zero radius.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Attributes are read only in this constructor. The other two constructors call
        // initialize() with the default field values.
        obtainParams(context, attributeSet, R.styleable.MultiSeekBar) {
            activeColor = it.getColor(R.styleable.MultiSeekBar_activeColor,
                    ContextCompat.getColor(context, android.R.color.holo_red_light))
            disableColor = it.getColor(R.styleable.MultiSeekBar_disableColor,
                    ContextCompat.getColor(context, R.color.concrete))
            minPercentBoundary = it.getInt(R.styleable.MultiSeekBar_minPercentBoundary, 0)
            maxPercentBoundary = it.getInt(R.styleable.MultiSeekBar_maxPercentBoundary, 0)
            segment = it.getInt(R.styleable.MultiSeekBar_segment, 0)
            circleRadius = it.getDimension(R.styleable.MultiSeekBar_borderCircleRadius, 12f)
            circleStrokeWidth = it.getDimension(R.styleable.MultiSeekBar_borderCircleStrokeWidth, 4f)
            circleFillColor = ContextCompat.getColor(context, R.color.white)
            barHeight = it.getDimension(R.styleable.MultiSeekBar_seekBarHeight, 10f)
            disableCornerRadius = barHeight / 4
            offset = circleRadius / 2
        }
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initialize()
    }

    //region Params

    private lateinit var leftCircle: BorderCircle
    private lateinit var rightCircle: BorderCircle

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Used as the stroke width of both track paints, so it sets the drawn track thickness.
     */
    private var barHeight: Float = 0f
    private var centerY: Int = 0

    /**
     * Pixel span available to circle centres: view width minus one diameter and one stroke width.
     * It stays zero until the first onMeasure.
     */
    private var totalValueLength: Float = 0f
    /**
     * Pixels per percent multiplied by segment, then passed to the circles as the minimum gap
     * between their centres.
     */
    private var onePercent: Float = 0f
    /**
     * Half the radius; this dead zone decides which overlapping circle a drag should move.
     */
    private var offset: Float = 0f

    private var activeColor: Int = 0
    private var disableColor: Int = 0
    private var circleFillColor: Int = 0
    /**
     * Percent limits: onChange clamps the left percent to no less than minPercentBoundary and the
     * right to no more than maxPercentBoundary. onMeasure also turns them into pixel limits.
     */
    private var minPercentBoundary: Int = 0
    private var maxPercentBoundary: Int = 0
    private var segment: Int = 0

    private var activeBarPaint: Paint = Paint()
    private var disableBarPaint: Paint = Paint()
    private var circleRadius: Float = 0f
    private var circleStrokeWidth: Float = 0f

    private var disableCornerRadius: Float = 0f

    /**
     * Pointer id captured on ACTION_DOWN; -1 means no gesture is in progress.
     */
    private var activePointerId = INTIAL_STATE.toInt()

    /**
     * Current percent of each circle. onMeasure places the circles from these values, and onChange
     * updates them only on a real change, so the listener never sees repeats.
     */
    private var startLeftPosition: Int = 0
    private var startRightPosition: Int = 0

    private var valueChangeListener: PercentChangeListener? = null

    /**
     * The circle being dragged, chosen on the first move and cleared on up or cancel.
     */
    private var activeCircle: BorderCircle? = null

    private var state: State = State.NONE
    /**
     * X of the down event, recorded only when both circles were hit.
     */
    private var lastX: Float = INTIAL_STATE

    //endregion

    //region Methods

    private fun initialize() {
        // Reads the fields, so it must run after obtainParams. The circles copy these values at
        // construction, so later field changes do not reach them.
        activeBarPaint.color = activeColor
        activeBarPaint.strokeWidth = barHeight
        activeBarPaint.style = Paint.Style.FILL_AND_STROKE

        disableBarPaint.color = disableColor
        disableBarPaint.strokeWidth = barHeight
        disableBarPaint.style = Paint.Style.FILL
        disableBarPaint.strokeCap = Paint.Cap.ROUND

        // One paint is shared by both circles; each draw step reconfigures it before use.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true

        leftCircle = BorderCircle(CircleType.LEFT,
                circleRadius, circleStrokeWidth, activeColor, disableColor, circleFillColor, paint, "LEFT")
        rightCircle = BorderCircle(CircleType.RIGHT,
                circleRadius, circleStrokeWidth, activeColor, disableColor, circleFillColor, paint, "RIGHT")
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Grey track first, then the active span between the centres, then the circles on top, so
        // their fill covers the line ends.
        canvas.drawLine(0f, centerY.toFloat(), viewWidth.toFloat(), centerY.toFloat(), disableBarPaint)
        canvas.drawLine(leftCircle.centerX, centerY.toFloat(), rightCircle.centerX, centerY.toFloat(), activeBarPaint)

        leftCircle.draw(canvas)
        rightCircle.draw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        centerY = viewHeight / 2
        // With width 332, radius 12 and stroke 4: 332 - (24 + 4) = 304.
        totalValueLength = viewWidth - (circleRadius * 2 + circleStrokeWidth)
        // With 304 and segment 5: 3.04 * 5 = 15.2 pixels of minimum gap.
        onePercent = (totalValueLength / 100) * segment

        // The width is scaled before dividing. With width 250 and minPercentBoundary 10 the
        // result is 25.
        val minX = viewWidth * minPercentBoundary / 100f
        val maxX = viewWidth * maxPercentBoundary / 100f

        // Each circle's arguments are passed positionally. The left circle gets the right circle's
        // start position as its max and minX as its min, and the right circle gets maxX and the left
        // centerX. The right circle is measured second, so it sees the left centerX already set
        // during this pass.
        leftCircle.onMeasure(centerY.toFloat(), getPart(totalValueLength, startRightPosition), minX.toFloat(), onePercent,
                getPart(totalValueLength, startLeftPosition))
        rightCircle.onMeasure(centerY.toFloat(), maxX.toFloat(), leftCircle.centerX, onePercent,
                getPart(totalValueLength, startRightPosition))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down returns true only when a circle is hit; otherwise the view does not receive the
        // rest of the gesture.
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                val rightTouched = rightCircle.isTouched(event.x, event.y)
                val leftTouched = leftCircle.isTouched(event.x, event.y)

                state = when {
                    rightTouched && leftTouched -> State.BOTH
                    rightTouched                -> State.RIGHT
                    leftTouched                 -> State.LEFT
                    else                        -> State.NONE
                }

                if (state == State.BOTH) lastX = event.x
                // Keeps a scrolling parent from taking over the drag once a circle is held.
                if (state != State.NONE) parent.requestDisallowInterceptTouchEvent(true)
                activePointerId = event.getPointerId(0)

                return state != State.NONE
            }

            MotionEvent.ACTION_MOVE -> {
                // Selection waits for the first move so that, when both circles overlap, the
                // direction can choose one. If calculateActive returns null, the choice is retried
                // on the next move.
                if (activeCircle == null) {
                    activeCircle = when (state) {
                        State.LEFT  -> leftCircle
                        State.RIGHT -> rightCircle
                        State.BOTH  -> calculateActive(event.x)
                        else        -> null
                    }
                    activeCircle?.setActive(true)
                }

                moveActiveCirce(event)

                return activeCircle != null
            }

            // onEndChangePercent fires on every up or cancel, even when no circle was dragged.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = INTIAL_STATE.toInt()
                lastX = INTIAL_STATE
                state = State.NONE
                activeCircle?.setActive(false)
                activeCircle = null
                valueChangeListener?.onEndChangePercent()
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * With lastX 100 and offset 6: x 107 picks the right circle, 93 picks the left, and 100 picks
     * neither.
     */
    private fun calculateActive(newX: Float): BorderCircle? {
        return when {
            newX > lastX + offset -> rightCircle
            newX < lastX - offset -> leftCircle
            else                  -> null
        }
    }

    /**
     * Percent to centre x, the inverse of calculatePercent. With w 300, part 50, radius 12 and
     * stroke 4: 150 + 16 = 166.
     */
    private fun getPart(w: Float, part: Int) = (w / 100) * part + circleRadius + circleStrokeWidth

    /**
     * Each circle is clamped on one side only; the other side is held in pixels by the circles'
     * own limits.
     */
    private fun checkRestrictions(value: Int, circleType: CircleType): Int {
        return when (circleType) {
            CircleType.LEFT -> {
                if (value < minPercentBoundary) minPercentBoundary else value
            }
            CircleType.RIGHT -> {
                if (value > maxPercentBoundary) maxPercentBoundary else value
            }
        }
    }

    private fun calculatePercent(value: Float, circleType: CircleType): Int {
        // Maps a center x back to a percent of the track. With radius 12, stroke 4 and
        // totalValueLength 300, a center of 166 gives (166 - 12 - 4) / 300 * 100 = 50.
        val newPercent = ((value - circleRadius - circleStrokeWidth) / totalValueLength) * 100

        return when (circleType) {
            CircleType.LEFT -> {
                // When the centres coincide, the left value is truncated and lowered by one while
                // the right is rounded. At 50.6 the left reports 49 and the right 51.
                if (leftCircle.centerX == rightCircle.centerX) newPercent.toInt() - 1
                else newPercent.toInt()
            }
            else -> newPercent.roundToInt()
        }
    }

    private fun moveActiveCirce(event: MotionEvent) {
        activeCircle?.let {
            // Returns -1 once the tracked pointer is gone, and the move is then skipped.
            val pointerIndex = event.findPointerIndex(activePointerId)
            if (pointerIndex != -1) {
                it.updateXPosition(event.getX(pointerIndex))
                onBoundaryChanged(it.centerX)
                invalidate()
            }
        }
    }

    /**
     * The moved circle's centre becomes the other circle's limit. The other circle's
     * applyBordersRestriction adds the gap on top, so the two cannot cross.
     */
    private fun onBoundaryChanged(newValue: Float) {
        activeCircle?.let { active ->
            if (active == leftCircle) {
                rightCircle.onLeftChanged(newValue)
            } else {
                leftCircle.onRightChanged(newValue)
            }
        }
    }

    /**
     * The TypedArray is recycled right after the block, so the block must not keep it.
     */
    private fun obtainParams(context: Context, set: AttributeSet, attrs: IntArray, block: (array: TypedArray) -> Unit) {
        val typedArray = context.obtainStyledAttributes(set, attrs)
        block.invoke(typedArray)
        typedArray.recycle()
    }

    /**
     * Reached only from a circle's updateXPosition, which calls it while that circle is active and
     * a listener is set.
     */
    override fun onChange(newCenter: Float, circleType: CircleType) {
        val percent = checkRestrictions(calculatePercent(newCenter, circleType), circleType)

        when (circleType) {
            CircleType.LEFT -> {
                if (startLeftPosition != percent) {
                    startLeftPosition = percent
                    valueChangeListener?.onMinChanged(startLeftPosition)
                }
            }
            CircleType.RIGHT -> {
                if (startRightPosition != percent) {
                    startRightPosition = percent
                    valueChangeListener?.onMaxChanged(startRightPosition)
                }
            }
        }
    }

    fun setPercentChangeListener(listener: PercentChangeListener) {
        this.valueChangeListener = listener
        // This is the only place the circles get their position listener.
        leftCircle.setPositionListener(this)
        rightCircle.setPositionListener(this)
    }

    fun setStartCirclesPosition(minPercent: Int, maxPercent: Int) {
        // Ignored while a touch is in progress.
        if (state != State.NONE) return
        startLeftPosition = minPercent
        startRightPosition = maxPercent
        // Uses totalValueLength, which is zero before the first measure. The next onMeasure places
        // the circles again from the stored percents.
        leftCircle.setStartPosition(getPart(totalValueLength, startLeftPosition))
        rightCircle.setStartPosition(getPart(totalValueLength, startRightPosition))
        // Each circle's limit is set from the other's getBoundary, which already includes the gap.
        rightCircle.onLeftChanged(leftCircle.getBoundary())
        leftCircle.onRightChanged(rightCircle.getBoundary())
        invalidate()
    }

    //endregion

    //region Inner type
    public class BorderCircle(private val circleType: CircleType,
                              private val radius: Float,
                              private val strokeWidth: Float,
                              private val strokeColor: Int,
                              private val lineColor: Int,
                              private val backgroundColor: Int,
                              private val paint: Paint,
                              private val name: String) {
        /**
         * Readable by the view but written only by the circle itself.
         */
        var centerX: Float = 0.toFloat(); private set
        private var centerY: Float = 0.toFloat()
        /**
         * Left minimum is minX plus totalOffset, and right maximum is maxX plus totalOffset. The
         * opposite limits come from onLeftChanged and onRightChanged as the other circle moves.
         */
        private var minPositionX: Float = 0f
        private var maxPositionX: Float = 0f

        private var borderOffset: Float = 0f
        private var totalOffset: Float = 0f

        private var lineStartY: Float = 0.toFloat()
        private var lineEndY: Float = 0.toFloat()

        /**
         * Minimum gap in pixels between the two centres, received from the view.
         */
        private var boudary: Float = 0f

        private var isActive: Boolean = false
        private var positionListener: CirclePositionListener? = null

        init {
            // With stroke 4 and radius 12: 2 + 12 = 14.
            borderOffset = strokeWidth / 2
            totalOffset = borderOffset + radius
        }

        private fun defineFirstLineX(): Float {
            // Two short vertical grip lines sit 0.2 radius either side of the centre and span half
            // a radius above and below centerY.
            return centerX - radius * 0.2f
        }

        private fun defineSecondLineX(): Float {
            return centerX + radius * 0.2f
        }

        private fun defineMinPosition(position: Float): Float {
            return if (circleType == CircleType.LEFT) position + totalOffset else position
        }

        private fun defineMaxPosition(position: Float): Float {
            return if (circleType == CircleType.RIGHT) position + totalOffset else position
        }

        private fun prepareLines(paint: Paint): Paint {
            paint.strokeWidth = strokeWidth
            paint.color = lineColor
            paint.style = Paint.Style.FILL_AND_STROKE
            return paint
        }

        private fun prepareBackground(paint: Paint): Paint {
            paint.strokeWidth = 0f
            paint.color = backgroundColor
            paint.style = Paint.Style.FILL
            paint.strokeCap = Paint.Cap.ROUND
            return paint
        }

        private fun prepareBorder(paint: Paint): Paint {
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            return paint
        }

        /**
         * With a left circle, max 200 and gap 15: newX 190 is pulled back to 185, and any x below
         * minPositionX snaps to it.
         */
        private fun applyBordersRestriction(newX: Float): Float {
            return when (circleType) {
                CircleType.LEFT -> {
                    when {
                        newX < minPositionX -> minPositionX
                        newX + boudary > maxPositionX -> maxPositionX-boudary
                        else -> newX
                    }
                }
                CircleType.RIGHT -> {
                    when {
                        newX > maxPositionX -> maxPositionX
                        newX - boudary < minPositionX -> minPositionX + boudary
                        else -> newX
                    }
                }
            }
        }

        /**
         * The nearest x the other circle's centre may take: this centre plus or minus the gap.
         */
        fun getBoundary(): Float {
            return when (circleType) {
                CircleType.LEFT -> centerX + boudary
                CircleType.RIGHT -> centerX - boudary
            }
        }

        /**
         * Arguments are centerY, maxX, minX, gap and start, in that order; the start position is
         * clamped to the new limits.
         */
        fun onMeasure(centerY: Float, maxX: Float, minX: Float, boudary: Float, start: Float) {
            this.centerY = centerY
            this.boudary = boudary
            minPositionX = defineMinPosition(minX)
            maxPositionX = defineMaxPosition(maxX)
            centerX = applyBordersRestriction(start)
            lineStartY = centerY + radius * 0.5f
            lineEndY = centerY - radius * 0.5f
        }

        fun onLeftChanged(boundary: Float) {
            minPositionX = boundary
        }

        fun onRightChanged(boundary: Float) {
            maxPositionX = boundary
        }

        fun isTouched(x: Float, y: Float): Boolean {
            return sqrt(abs(centerX - x).toDouble() + abs(centerY - y)) < sqrt(radius.toDouble() + 12)
        }

        fun setStartPosition(startPoint: Float) {
            centerX = startPoint
        }

        /**
         * Moves only while active, so stray calls between gestures change nothing.
         */
        fun updateXPosition(newX: Float): BorderCircle {
            if (isActive) {
                centerX = applyBordersRestriction(newX)
                positionListener?.onChange(centerX, circleType)
            }
            return this
        }

        fun setActive(isActive: Boolean) {
            this.isActive = isActive
        }

        fun setPositionListener(positionListener: CirclePositionListener) {
            this.positionListener = positionListener
        }

        fun draw(canvas: Canvas) {
            // Fill first, then border with the same paint, so each prepare call must come right
            // before its own draw.
            canvas.drawCircle(centerX, centerY, radius, prepareBackground(paint))
            canvas.drawCircle(centerX, centerY, radius, prepareBorder(paint))
            prepareLines(paint)
            canvas.drawLine(defineFirstLineX(), lineStartY, defineFirstLineX(), lineEndY, paint)
            canvas.drawLine(defineSecondLineX(), lineStartY, defineSecondLineX(), lineEndY, paint)
        }

        companion object
    }

    enum class CircleType {
        LEFT, RIGHT
    }

    enum class State {
        LEFT, RIGHT, BOTH, NONE
    }
    //endregion

    companion object {
        private const val INTIAL_STATE = -1f
    }
}
