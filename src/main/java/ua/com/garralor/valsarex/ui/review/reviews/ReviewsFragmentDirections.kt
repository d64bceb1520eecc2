/*
 * Builds the navigation actions that leave the reviews screen. One goes to the add-review
 * destination and carries a request key and an article; the other goes to the add-comment
 * destination and carries a review id. Each action pairs an action id from resources with an
 * arguments Bundle that is rebuilt every time arguments is read. Callers get them through the
 * companion factories as plain NavDirections.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.R

abstract class ReviewsFragmentDirections {
    companion object {
        fun toAddReview(requestKey: RequestKey, article: String): NavDirections =
            ToAddReview(requestKey, article)

        fun toAddReviewComment(reviewId: Long): NavDirections = ToAddReviewComment(reviewId)
    }

    data class ToAddReview(
        private val requestKey: RequestKey,
        private val article: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_addReview

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The RequestKey type is checked at runtime, with Parcelable tried before
                // Serializable. If it is neither, this throws UnsupportedOperationException, and
                // the error only shows up when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
                    bundle.putParcelable("requestKey", this.requestKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
                    bundle.putSerializable("requestKey", this.requestKey as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${RequestKey::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putString("article", this.article)
                return bundle
            }
    }

    data class ToAddReviewComment(
        private val reviewId: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.to_addReviewComment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The review id is stored under the key "reviewId" as a primitive long.
                bundle.putLong("reviewId", this.reviewId)
                return bundle
            }
    }
}
