/*
 * Applies a chosen gender. The enum goes into profileInfo, the saved view model gets its localized
 * text found through getTextId, and the gender error is refreshed last.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.getTextId

internal class EnterProfileInfoViewModelOnGenderSelectedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val gender: Gender
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.profileInfo = viewModel.profileInfo?.copy(gender = gender)
        // The birthday, gender and married handlers pass true here, while the typed-text handlers
        // use the default.
        viewModel.saveProfileInfo(
            viewModel.profileInfoViewModel.copy(gender = viewModel.localize(gender.getTextId())), true
        )
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(gender = viewModel.defineGenderError())
        )
    }
}
