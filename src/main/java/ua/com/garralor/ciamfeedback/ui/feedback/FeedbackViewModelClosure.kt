/*
 * Runs as a coroutine block that fetches the profile through ProfileProvider and merges its
 * personal and contact fields into the view model's feedback state flow.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.util.validate.extractRawPhone

// Prefills the feedback form with the signed-in user's profile, if there is one.
internal class FeedbackViewModelClosure(
    private val profileProvider: ProfileProvider,
    private val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // get() yields null for an error result, and a null profile makes the method return at
        // once, leaving the form state untouched.
        val userProfile: Profile = profileProvider.getOrFetchProfileIfAuthorized().get() ?: return

        // update applies copy to the current state atomically, so fields not set here, such as
        // topic and message, keep their current values.
        viewModel.feedbackFlow.update {
            it.copy(
                name = userProfile.firstName,
                surname = userProfile.lastName,
                gender = userProfile.gender,
                email = userProfile.email,
                phone = userProfile.phone.extractRawPhone(),
            )
        }
    }
}
