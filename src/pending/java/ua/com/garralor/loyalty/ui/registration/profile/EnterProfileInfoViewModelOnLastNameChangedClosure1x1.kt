/*
 * Applies an edited last name by writing the same string to profileInfo and to the saved view
 * model, then rebuilding only the last-name error.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoViewModelOnLastNameChangedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val newLastName: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.profileInfo = viewModel.profileInfo?.copy(lastName = newLastName)
        viewModel.saveProfileInfo(viewModel.profileInfoViewModel.copy(lastName = newLastName))
        viewModel.emitProfileInfoErrors(
            viewModel.profileInfoErrorsViewModel.copy(lastName = viewModel.defineLastNameError())
        )
    }
}
