/*
 * Exposes a single argument-free navigation action, from the AltaNix screen to the success screen,
 * as NavDirections.
 */
package ua.com.garralor.altanix.ui.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ua.com.garralor.altanix.R

class AltaNixFragmentDirections private constructor() {
    companion object {
        fun actionAltaNixFragmentToSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_altaNixFragment_to_successFragment)
    }
}
