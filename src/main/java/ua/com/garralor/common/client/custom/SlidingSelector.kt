/*
 * Draws a two-option toggle: a rounded background, a rounded highlight behind the selected option,
 * and each option's label with an optional icon. Styled attributes are read once in init to set
 * colors and sizes and to build the two Button objects, with the first one selected. onMeasure
 * splits the width evenly between the buttons and snaps the highlight to the selected button's
 * bounds; onDraw paints the background, then the highlight, then the labels. A tap released on the
 * unselected option swaps both buttons' isSelected flags, then a shared 200 ms ValueAnimator
 * slides the highlight and cross-fades the label colors, and onOptionSelected fires when the
 * animation ends. The selection survives recreation through SavedState.
 */
package ua.com.garralor.common.client.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import kotlin.math.absoluteValue
import ua.tortevio.core.ui.R as CoreR
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.spToPx

/**
 * Two buttons slide selector
 * */
class SlidingSelector : View {

    /**
     * Receives 1 or 2 after a tapped change finishes animating, and right away whenever
     * selectedOption is assigned, including during state restore.
     */
    var onOptionSelected: ((selectedOptionNumger: Int) -> Unit)? = null

    /**
     * First option text to display
     * */
    var firstOption: String
        get() = buttons.first().buttonText
        set(value) {
            buttons.first().buttonText = value
            invalidate()
        }

    /**
     * Second option text to display
     * */
    var secondOption: String
        get() = buttons.last().buttonText
        set(value) {
            buttons.last().buttonText = value
            invalidate()
        }

    /**
     * Get selected option number: 1 or 2
     * Set selected option: 1 or 2
     * */
    var selectedOption: Int
        get() = buttons.indexOf(buttons.firstOrNull { it.isSelected }) + 1
        set(value) {
            // The getter adds 1 to the index of the first selected button, so it gives 1 or 2, and
            // 0 if neither is selected because indexOf then returns -1.
            if (value <= 0 || buttons.size < value) return

            // Exactly one button ends up selected, and each button's setter switches its label to
            // the matching color.
            buttons.forEachIndexed { index, button -> button.isSelected = index == value - 1 }
            // Bounds are empty until onMeasure runs, which copies the selected button's bounds
            // again, so a value set before layout still lands in place.
            backgroundSelectedRect.set(buttons[value - 1].bounds)
            // Setting the option programmatically moves the highlight and notifies right away
            // without animating.
            // Out-of-range values (below 1 or above the button count) are ignored and send no
            // callback.
            onOptionSelected?.invoke(value)
            invalidate()
        }

    /**
     * Hold the attribute text only while init runs; after that the labels live in the buttons,
     * which firstOption and secondOption read and write.
     */
    private var firstButtonText = ""
    private var secondButtonText = ""

    private var textSize = 0f
    private var textColor = 0
    private var selectedTextColor = 0

    private var selectorBackgroundColor = 0
    private var selectedBackgroundColor = 0
    private var selectedBackgroundOffset = 0f
    private var cornerRadius = 0f

    /**
     * Last size that the layout in onMeasure was computed for; currentMeasuredWeight holds the
     * width.
     */
    private var currentMeasuredHeight = 0
    private var currentMeasuredWeight = 0

    private var backgroundPaint: Paint = Paint()
    private var backgroundSelectedPaint: Paint = Paint()

    /**
     * Background inset by padding, and by selectedBackgroundOffset at top and bottom; it is also
     * the area that accepts taps.
     */
    private val backgroundRect = RectF()
    /**
     * Equals a button's bounds when idle and an interpolated rectangle while the highlight slides.
     */
    private val backgroundSelectedRect = RectF()

    private var buttons: ArrayList<Button> = ArrayList(2)

    /**
     * Shared by every selection change; its end listener is added once in init and stays, while
     * update listeners are replaced on each run.
     */
    private val valueAnimator = ValueAnimator()

    private var strokePaint: Paint = Paint()

    /**
     * Start and end of the slide, rounded to whole pixels because RectEvaluator works on Rect.
     */
    private val currentSelectedRectPosition = Rect()
    private val nextSelectedRectPosition = Rect()

    /**
     * Runs after the buttons' isSelected flags have changed, so the selected button's bounds are
     * the target and the highlight's current place is the start.
     */
    private fun animateSelection() {
        // Drops the previous run's frame listener so listeners do not stack up and handle each
        // frame more than once.
        valueAnimator.removeAllUpdateListeners()

        buttons.forEach {
            if (it.isSelected) {
                backgroundSelectedRect.round(currentSelectedRectPosition)
                it.bounds.round(nextSelectedRectPosition)
            }
        }

        valueAnimator.addUpdateListener { animation ->

            Log.d("SlidingSelector", "animation.animatedFraction")

            // animatedFraction runs from 0 to 1; at 0.5, a slide from left 0 to left 150 gives
            // left 75.
            backgroundSelectedRect.set(RectEvaluator().evaluate(animation.animatedFraction, currentSelectedRectPosition, nextSelectedRectPosition))

            // At fraction 0 each label goes back to its old color, undoing the jump made by the
            // isSelected setter, then fades to the new one.
            for (button in buttons) {
                button.setFraction(animation.animatedFraction)
            }

            invalidate()
        }

        valueAnimator.start()
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Every constructor calls this once, so buttons always ends up with two entries.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SlidingSelector)

        firstButtonText = styledAttrs.getString(R.styleable.SlidingSelector_firstOption) ?: ""
        val firstOptionIcon = styledAttrs.getDrawable(R.styleable.SlidingSelector_firstOptionIcon)
        secondButtonText = styledAttrs.getString(R.styleable.SlidingSelector_secondOption) ?: ""
        val secondOptionIcon = styledAttrs.getDrawable(R.styleable.SlidingSelector_secondOptionIcon)

        // getDimension already returns pixels; only the 12sp default is converted.
        textSize = styledAttrs.getDimension(R.styleable.SlidingSelector_textSize, context.spToPx(12f))
        textColor = styledAttrs.getColor(R.styleable.SlidingSelector_textColor, Color.BLACK)
        selectedTextColor = styledAttrs.getColor(R.styleable.SlidingSelector_selectedTextColor, Color.WHITE)
        selectorBackgroundColor = styledAttrs.getColor(R.styleable.SlidingSelector_backgroundColor, Color.TRANSPARENT)
        selectedBackgroundColor = styledAttrs.getColor(R.styleable.SlidingSelector_selectedBackgroundColor, Color.GRAY)
        // As with textSize, getDimension's pixels are used as they are, for cornerRadius too.
        selectedBackgroundOffset = styledAttrs.getDimension(R.styleable.SlidingSelector_backgroundOffset, 0f)
        cornerRadius = styledAttrs.getDimension(R.styleable.SlidingSelector_cornerRadius, 0f)
        // Recycled only after every attribute has been read, since a TypedArray cannot be read
        // after recycle.
        styledAttrs.recycle()

        strokePaint = Paint().apply {
            strokeWidth = 4f
            color = Color.DKGRAY
            style = Paint.Style.STROKE
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = selectorBackgroundColor
        }
        backgroundSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = selectedBackgroundColor
        }

        // The first option starts selected, so selectedOption is 1 until it changes.
        buttons.add(Button(firstButtonText, firstOptionIcon, textSize, textColor, selectedTextColor).apply { isSelected = true })
        buttons.add(Button(secondButtonText, secondOptionIcon, textSize, textColor, selectedTextColor).apply { isSelected = false })

        valueAnimator.duration = 200
        // Only the animator's fraction is read, so these values just give it a 0 to 1 range.
        valueAnimator.setIntValues(0, 1)
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Notifying at the end means the callback sees the final selection once the
                // highlight has arrived.
                notifySelectedOptionChanged()
            }
        })
    }

    private fun notifySelectedOptionChanged() {
        onOptionSelected?.invoke(selectedOption)
    }

    /**
     * Labels are drawn last so the text stays on top of the highlight.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(backgroundSelectedRect, cornerRadius, cornerRadius, backgroundSelectedPaint)

        for (button in buttons) {
            button.drawButton(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // to avoid unneeded re-calculations
        if (currentMeasuredHeight != measuredHeight || currentMeasuredWeight != measuredWidth) {
            currentMeasuredHeight = measuredHeight
            currentMeasuredWeight = measuredWidth

            // With paddingTop 0, height 100 and offset 8, the background spans 8 to 92 while the
            // buttons span 0 to 100, so the highlight reaches past the background by the offset.
            backgroundRect.set(
                paddingStart.toFloat(),
                paddingTop.toFloat() + selectedBackgroundOffset,
                measuredWidth.toFloat() - paddingEnd,
                measuredHeight.toFloat() - selectedBackgroundOffset - paddingBottom
            )

            // With no offset the buttons are inset 1 px instead, so for height 100 the highlight
            // spans 1 to 99, just inside the background.
            val verticalPadding = if (selectedBackgroundOffset > 0) 0 else 1
            // Integer division splits the full measured width: width 301 gives bounds 0 to 150 and
            // 150 to 300; padding is then cut only from the outer edges.
            buttons.forEachIndexed { index, button ->
                button.setBounds(measuredWidth / buttons.size * index, verticalPadding, measuredWidth / buttons.size * (index + 1), measuredHeight - verticalPadding)

                buttons[index].bounds.apply {

                    top += paddingTop
                    bottom -= paddingBottom

                    if (index == 0) {
                        left += paddingStart
                    } else if (index == buttons.size - 1) {
                        right -= paddingEnd
                    }
                }
            }

            // Snaps the highlight to the selected button without animating whenever the size
            // changes.
            backgroundSelectedRect.set(buttons[selectedOption - 1].bounds)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {

            // Claims the gesture so that the matching ACTION_UP is delivered here.
            MotionEvent.ACTION_DOWN -> {
                true
            }

            MotionEvent.ACTION_UP -> {
                // A tap released outside the background returns false and changes nothing.
                if (backgroundRect.contains(event.x, event.y)) {
                    var isClickInViews = false

                    for (button in buttons) {
                        // checkClickEvent is the left operand, so it runs for every button even
                        // after a hit, and each call may select or deselect its own button.
                        if (button.checkClickEvent(event) || isClickInViews) {
                            isClickInViews = true
                        }
                    }
                    // Tapping the option that is already selected flips no flag, so no animation
                    // and no callback follow.
                    if (isClickInViews) {
                        animateSelection()
                    }
                    true
                } else {
                    false
                }
            }

            else -> {
                // Moves, cancels and other actions fall through to View's default handling.
                return super.onTouchEvent(event)
            }
        }
    }

    /**
     * One option: its label, optional icon and area, with a label color that follows isSelected
     * and is faded by setFraction during a slide.
     */
    inner class Button(buttonText: String, private val icon: Drawable?, private val buttonTextSize: Float, private val buttonTextColor: Int, private val buttonSelectedTextColor: Int) {
        var isSelected = false
            set(value) {
                field = value
                textPaint.color = if (value) buttonSelectedTextColor else buttonTextColor
            }

        var buttonText: String = buttonText

        val bounds = RectF()

        private val textPaint: Paint
        private val textSizeWithoutAppendices: Float

        private var fraction: Float = 0f

        private val colorEvaluator = ArgbEvaluator()

        init {
            textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = buttonTextColor
                textSize = buttonTextSize
                typeface = ResourcesCompat.getFont(context, CoreR.font.alt_book)
                textAlign = Paint.Align.CENTER
            }

            // ascent is negative, so this is its magnitude minus descent; drawButton adds half of
            // it to centerY to center the glyph box. For example, ascent -28 and descent 7 give
            // 21, so the baseline is at centerY + 10.5 and the glyphs span centerY - 17.5 to
            // centerY + 17.5.
            textSizeWithoutAppendices = (textPaint.fontMetrics.ascent.absoluteValue - textPaint.fontMetrics.descent)
        }

        fun checkClickEvent(event: MotionEvent): Boolean {
            // Only the side counts: with no offset the bounds are inset 1 px from the background's
            // top and bottom, and a tap there still picks the button on its side.
            val isClickInBounds = event.x >= bounds.left && event.x < bounds.right
            // Returns true only when this button's state flipped.
            if (isClickInBounds) {
                if (!isSelected) {
                    isSelected = true
                    return true
                }
            } else {
                // A tap inside the background but off this button's side deselects it. This only
                // happens when the tap landed on another button's side.
                if (isSelected) {
                    isSelected = false
                    return true
                }
            }
            return false
        }

        fun drawButton(canvas: Canvas) {
            if (icon != null) {
                // save and restore keep the translation from shifting the text drawn afterwards.
                canvas.save()
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                // Places the icon just left of the centered text: with centerX 150, text width 60
                // and icon width 24 it starts at x 96 and ends at 120, where the text begins.
                canvas.translate(
                    bounds.centerX() - (textPaint.measureText(buttonText) / 2) - icon.intrinsicWidth,
                    bounds.centerY() - icon.intrinsicHeight / 2
                )
                // Tinting with the label's current paint color makes the icon fade along with the
                // text.
                icon.setTint(textPaint.color)
                icon.draw(canvas)
                canvas.restore()
            }
            canvas.drawText(buttonText, bounds.centerX(), bounds.centerY() + (textSizeWithoutAppendices / 2), textPaint)
        }

        fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            bounds.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }

        /**
         * Selected buttons fade from the plain color to the selected color and the others fade the
         * other way, so at fraction 1 each label matches the color set by isSelected.
         */
        fun setFraction(animationFraction: Float) {
            fraction = animationFraction
            if (isSelected) {
                textPaint.color = colorEvaluator.evaluate(animationFraction, buttonTextColor, buttonSelectedTextColor) as Int
            } else {
                textPaint.color = colorEvaluator.evaluate(animationFraction, buttonSelectedTextColor, buttonTextColor) as Int
            }
        }
    }

    /**
     * Carries View's own state plus the 1-based selection across recreation.
     */
    data class SavedState(
        val superState: Parcelable?,
        val selectedOption: Int
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written in the order createFromParcel reads it: the parent state first, then the
            // selection.
            dest.writeParcelable(superState, flags)
            dest.writeInt(selectedOption)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), selectedOption)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Assigning the property runs its setter, so onOptionSelected is also invoked during
            // restore.
            selectedOption = state.selectedOption
            super.onRestoreInstanceState(state.superState)
        }
    }

    companion object
}
