/*
 * Parameterless callback that triggers the held OnBackPressedDispatcher, so enabled back callbacks
 * run, or the dispatcher's fallback back action if none are enabled.
 */
package ua.com.garralor.profile.ui.personal

import androidx.activity.OnBackPressedDispatcher

internal class PersonalActivityShowUnsavedInfoConfirmationDialogClosure(private val dispatcher: OnBackPressedDispatcher) : () -> Unit {

    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
