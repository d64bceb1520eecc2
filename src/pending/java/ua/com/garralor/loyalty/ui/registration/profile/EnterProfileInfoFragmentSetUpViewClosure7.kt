/*
 * Calls the view model's onRetryButtonClicked on every invocation.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoFragmentSetUpViewClosure7(
    private val viewModel: EnterProfileInfoViewModel,
) : () -> Unit by {
    viewModel.onRetryButtonClicked()
}
