/*
 * Applies the married choice. The Boolean is stored in profileInfo, the saved view model's
 * familyStatus gets the localized text picked by getMarriedTextId, and the family-status error is
 * refreshed last.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.getMarriedTextId

internal class EnterProfileInfoViewModelOnMarriedSelectedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val married: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.profileInfo = viewModel.profileInfo?.copy(married = married)
        viewModel.saveProfileInfo(
            viewModel.profileInfoViewModel.copy(familyStatus = viewModel.localize(married.getMarriedTextId())), true
        )
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(familyStatus = viewModel.defineFamilyStatusError())
        )
    }
}
