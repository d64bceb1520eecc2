/*
 * Shows a horizontal row of star images, one per star given in XML; the number of stars is the
 * child count and is set only at construction. Setting rating selects every star from the first up
 * to that position. Taps report a star's 1-based position through setOnRatingChanged, but they do
 * not change the rating themselves.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ua.com.garralor.common.R

class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var rating: Int = 1
        set(value) {
            field = value
            // With 5 stars, a rating of 7 gives index 4, so all five are selected; a rating of 0
            // gives index 0, so the first star stays selected.
            val currentIndex = field.coerceIn(1, numStars) - 1
            for (i in 0 until childCount) getChildAt(i).isSelected = i <= currentIndex
        }

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.RatingBar, defStyleAttr, defStyleRes)
            .apply {
                setNumStars(
                    num = getInteger(R.styleable.RatingBar_numStars, 1),
                    spacing = getDimensionPixelSize(R.styleable.RatingBar_spacing, 0)
                )

                // The rating is set after the stars are created, so the selection loop has
                // children to mark.
                rating = getInteger(R.styleable.RatingBar_rating, 1)
            }.recycle()
    }

    private fun setNumStars(num: Int, spacing: Int) {
        removeAllViews()
        for (i in 0 until num) {
            val view = AppCompatImageView(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // Only stars after the first get the spacing as a start margin, so it appears only
                // between stars.
                layoutParams = (layoutParams as LayoutParams)
                    .apply { marginStart = if (i > 0) spacing else 0 }
                setImageResource(R.drawable.common_rating_bar_star)
            }
            addView(view)
        }
    }

    private val numStars: Int
        get() = childCount

    fun setOnRatingChanged(onChanged: ((Int) -> Unit)) {
        for (i in 0 until childCount)
            // Each listener captures its own index, and calling this again replaces the previous
            // listeners.
            getChildAt(i).setOnClickListener { onChanged(i + 1) }
    }

}
