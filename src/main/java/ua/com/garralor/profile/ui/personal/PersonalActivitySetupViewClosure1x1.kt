/*
 * Parameterless callback that closes the held PersonalActivity by calling finish on it.
 */
package ua.com.garralor.profile.ui.personal

internal class PersonalActivitySetupViewClosure1x1(private val activity: PersonalActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
