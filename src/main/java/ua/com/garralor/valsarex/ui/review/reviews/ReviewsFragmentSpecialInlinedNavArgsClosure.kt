/*
 * Returns the fragment's arguments Bundle on demand and throws IllegalStateException when it is
 * null, rather than returning null.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.os.Bundle
import androidx.fragment.app.Fragment

class ReviewsFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
