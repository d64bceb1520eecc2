/*
 * Holds the required reviewId navigation argument and rebuilds it from a Bundle, failing when the
 * key is absent.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddReviewCommentFragmentArgs(
    val reviewId: Long) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): AddReviewCommentFragmentArgs {
            // No default exists, so a missing key throws rather than reading zero.
            if(bundle.containsKey("reviewId")){
                return AddReviewCommentFragmentArgs(bundle.getLong("reviewId"))
            }else{
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }

        }
    }
}
