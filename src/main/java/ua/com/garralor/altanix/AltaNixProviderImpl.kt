package ua.com.garralor.altanix

import android.app.Application
import androidx.fragment.app.FragmentActivity
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import kotlin.time.Duration
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.altanix.repo.ModuleRepo
import ua.com.garralor.altanix.ui.ContainerActivity
import ua.com.garralor.altanix.ui.dialogs.rating.RatingDialogFragment

class AltaNixProviderImpl(
    private val app: Application,
    private val moduleRepo: ModuleRepo,
) : AltaNixProvider {

    override val isActive = true

    override fun start() {
        ContainerActivity.start(app)
    }

    override fun onFeedbackActivity(activity: FragmentActivity) {
        // With no stored date, now minus review is exactly 14 days, so neither branch fires on
        // this call.
        val now = DateTime.now()
        // No stored review date yet: store one a useful-action span in the past
        val reviewDateTime = moduleRepo.reviewDateTime
            ?: (now - USEFUL_ACTION_TIME_SPAN.span).also { moduleRepo.setReviewDateTime(it) }
        when {
            (now - reviewDateTime) > REGULAR_REVIEW_TIME_SPAN.span -> showRatingDialog(activity)
            // Prompts when a useful action came over 14 days after the last review date; a missing
            // action date never prompts.
            moduleRepo.usefulActionDateTime?.let { it - reviewDateTime > USEFUL_ACTION_TIME_SPAN.span } ?: false -> showRatingDialog(activity)
        }
    }

    /**
     * Stamps the useful action that onFeedbackActivity weighs against the last review date.
     */
    override fun onUsefulAction() {
        moduleRepo.usefulActionDateTime = DateTime.now()
    }

    /**
     * Clears the action date and stamps now first, so the next call waits the full span again.
     */
    private fun showRatingDialog(activity: FragmentActivity) {
        moduleRepo.usefulActionDateTime = null
        moduleRepo.setReviewDateTime(DateTime.now())
        RatingDialogFragment().show(activity.supportFragmentManager, null)
    }

}

// The spans are kotlin.time durations; klock 4's DateTime arithmetic takes its own TimeSpan
private val Duration.span get() = TimeSpan(inWholeMilliseconds.toDouble())
