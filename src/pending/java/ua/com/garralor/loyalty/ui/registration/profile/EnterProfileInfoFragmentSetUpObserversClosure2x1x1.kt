/*
 * Forwards each Boolean to the proceed button's setInProgress, reading the fragment's binding at
 * call time.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal class EnterProfileInfoFragmentSetUpObserversClosure2x1x1(
    private val fragment: EnterProfileInfoFragment,
) : (Boolean) -> Unit by {
    fragment.binding.enterProfileInfoProceedBtn.setInProgress(it)
}
