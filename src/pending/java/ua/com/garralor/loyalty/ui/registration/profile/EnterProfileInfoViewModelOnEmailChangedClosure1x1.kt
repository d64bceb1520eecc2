/*
 * Applies an edited email by updating profileInfo and the saved view model, then refreshing only
 * the email field of the error state.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoViewModelOnEmailChangedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val email: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.profileInfo = viewModel.profileInfo?.copy(email = email)
        viewModel.saveProfileInfo(viewModel.profileInfoViewModel.copy(email = email))
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(email = viewModel.defineEmailError())
        )
    }
}
