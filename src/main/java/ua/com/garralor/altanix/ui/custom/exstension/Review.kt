/*
 * Asks the in-app review API for review info. Only if that request succeeds does it show the
 * review flow over this activity. A failed request ends with nothing shown.
 */
package ua.com.garralor.altanix.ui.custom.exstension

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

fun Activity.launchReviewFlow() {
    val manager: ReviewManager = ReviewManagerFactory.create(this)
    val request: Task<ReviewInfo> = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // task.result is read only after the request has succeeded.
            manager
                .launchReviewFlow(this, task.result)
                .addOnCompleteListener {
                    // The result of the review flow is ignored.
                }
        }
    }
}
