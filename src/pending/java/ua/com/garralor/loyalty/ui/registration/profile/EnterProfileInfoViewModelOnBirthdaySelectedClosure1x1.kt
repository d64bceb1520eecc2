/*
 * Handles a chosen birthday by queuing one block on the view model's event channel. The block
 * stores the raw Long in profileInfo, saves a display value built by profileMapper, and then
 * rebuilds only the birthday error.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.CoroutineScope

internal class EnterProfileInfoViewModelOnBirthdaySelectedClosure1x1(
    private val viewModel: EnterProfileInfoViewModel,
    private val birthday: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The update runs later, when the event channel's consumer invokes it
        viewModel.eventChannel.send {
            // If profileInfo is null it stays null, but the saved view model and the error state
            // are still updated.
            viewModel.profileInfo = viewModel.profileInfo?.copy(birthday = birthday)
            viewModel.saveProfileInfo(
                viewModel.profileInfoViewModel.copy(
                    birthday = viewModel.profileMapper.mapBirthdayToViewModel(birthday)
                ), true
            )
            viewModel.emitProfileInfoErrors(
                viewModel.profileInfoErrorsViewModel.copy(birthday = viewModel.defineBirthdayError())
            )
        }
    }
}
