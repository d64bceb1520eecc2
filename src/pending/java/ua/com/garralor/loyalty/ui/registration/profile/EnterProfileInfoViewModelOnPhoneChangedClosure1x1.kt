/*
 * Applies an edited phone number. It first hands the number to moduleRepo, then updates
 * profileInfo, the saved view model and the phone error, like the other text handlers.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoViewModelOnPhoneChangedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val newPhone: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.moduleRepo.setNewPhoneNumber(newPhone)
        viewModel.profileInfo = viewModel.profileInfo?.copy(phone = newPhone)
        viewModel.saveProfileInfo(viewModel.profileInfoViewModel.copy(phone = newPhone))
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(phone = viewModel.definePhoneError())
        )
    }
}
