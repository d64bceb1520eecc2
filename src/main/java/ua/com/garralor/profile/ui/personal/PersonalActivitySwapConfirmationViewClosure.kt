/*
 * Parameterless callback that forwards to confirmEmail on the held PersonalViewModel.
 */
package ua.com.garralor.profile.ui.personal

internal class PersonalActivitySwapConfirmationViewClosure(private val viewModel: PersonalViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.confirmEmail()
    }
}
