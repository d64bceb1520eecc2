/*
 * Passes each emitted AllOffersUiModel straight to the fragment's setUi so the screen can render
 * it.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

internal class AllOffersFragmentSetupObserversClosure(private val fragment: AllOffersFragment) : (AllOffersUiModel) -> Unit {
    override fun invoke(uiModel: AllOffersUiModel) = fragment.setUi(uiModel)
}
