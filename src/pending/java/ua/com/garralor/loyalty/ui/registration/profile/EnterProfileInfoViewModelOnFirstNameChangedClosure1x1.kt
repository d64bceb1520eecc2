/*
 * Applies an edited first name in three steps: the profileInfo copy, the saved view-model copy,
 * then the first-name error, which is rebuilt only after both updates.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoViewModelOnFirstNameChangedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val newFirstName: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.profileInfo = viewModel.profileInfo?.copy(firstName = newFirstName)
        viewModel.saveProfileInfo(viewModel.profileInfoViewModel.copy(firstName = newFirstName))
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(firstName = viewModel.defineFirstNameError())
        )
    }
}
