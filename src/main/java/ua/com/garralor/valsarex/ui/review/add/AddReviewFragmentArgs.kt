package ua.com.garralor.valsarex.ui.review.add

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey

/** The add-review screen's arguments, as ReviewsFragmentDirections.ToAddReview writes them. */
data class AddReviewFragmentArgs(
    val requestKey: RequestKey,
    val article: String) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): AddReviewFragmentArgs {
            bundle.classLoader = AddReviewFragmentArgs::class.java.classLoader
            val requestKey = BundleCompat.getParcelable(bundle, "requestKey", RequestKey::class.java)
                ?: throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            val article = bundle.getString("article")
                ?: throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
            return AddReviewFragmentArgs(requestKey, article)
        }
    }
}
