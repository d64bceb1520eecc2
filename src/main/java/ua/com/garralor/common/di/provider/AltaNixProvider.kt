package ua.com.garralor.common.di.provider

import androidx.fragment.app.FragmentActivity

/**
 * "Rate us" feedback (altanix module).
 */
interface AltaNixProvider {
    val isActive: Boolean
    fun start()
    /** Called by a [FeedbackActivityMarker] activity; may ask for a rating. */
    fun onFeedbackActivity(activity: FragmentActivity)
    /** The user did something useful (paid, registered a card...), a reason to ask for a rating. */
    fun onUsefulAction()
}
