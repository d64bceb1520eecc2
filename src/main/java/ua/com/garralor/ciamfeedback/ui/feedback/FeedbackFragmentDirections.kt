/*
 * Supplies navigation directions from the feedback screen; toSuccess wraps the toSuccess action id
 * and carries no arguments.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.com.garralor.ciamfeedback.R

class FeedbackFragmentDirections private constructor() {
    companion object {
        fun toSuccess() : NavDirections = ActionOnlyNavDirections(R.id.toSuccess)
    }
}
