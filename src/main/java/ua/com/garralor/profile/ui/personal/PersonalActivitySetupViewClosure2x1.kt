/*
 * Parameterless callback that forwards to deleteAccount on the held PersonalViewModel and returns
 * nothing.
 */
package ua.com.garralor.profile.ui.personal

internal class PersonalActivitySetupViewClosure2x1(private val viewModel: PersonalViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.deleteAccount()
    }
}
