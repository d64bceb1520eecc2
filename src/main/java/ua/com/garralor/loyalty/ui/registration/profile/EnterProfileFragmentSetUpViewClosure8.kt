/*
 * Each call triggers the view model's retry handler, onRetryClick.
 */
package ua.com.garralor.loyalty.ui.registration.profile

class EnterProfileFragmentSetUpViewClosure8 (
    private val viewModel: EnterProfileViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.onRetryClick()
}
