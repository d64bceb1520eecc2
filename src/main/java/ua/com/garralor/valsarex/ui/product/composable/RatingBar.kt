/*
 * A LinearLayout that inflates its own child layout and shows a star rating with a vote count in
 * parentheses, both filled from a Rating.
 */
package ua.com.garralor.valsarex.ui.product.composable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Rating

class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The lookups run lazily on first use, after init has inflated the layout, and skip
     * synchronization.
     */
    private val ratingBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<android.widget.RatingBar>(R.id.ratingBar) }
    private val votesCount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.ratingCountTv) }
    init {
        inflate(context, R.layout.mc_ratingbar_layout, this)
        if(isInEditMode) {
            setRating(Rating(3.3f, 4))
        }
    }

    fun setRating(rating: Rating?) {
        ratingBar.rating = rating?.value ?: 0f
        // When the rating or its votes are null, the text is cleared; 24 votes shows as "(24)".
        votesCount.text = rating?.votes?.let { String.format("(%d)", it) }
        invalidate()
    }

}
