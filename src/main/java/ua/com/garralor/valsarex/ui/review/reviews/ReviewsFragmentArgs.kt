/*
 * Holds the one required string argument, "article", and rebuilds it from a navigation Bundle. It
 * throws IllegalArgumentException when the key is missing or maps to null.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewsFragmentArgs(
    val article: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(ReviewsFragmentArgs::class.java.classLoader)
            val __article : String?
            if (bundle.containsKey("article")) {
                __article = bundle.getString("article")
                // A present key with a null value gets its own error message, separate from a
                // missing key.
                if (__article == null) {
                    throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
            }
            return ReviewsFragmentArgs(__article)
        }
    }
}
