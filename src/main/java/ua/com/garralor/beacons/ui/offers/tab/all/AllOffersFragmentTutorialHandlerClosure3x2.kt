/*
 * Callback that passes each UI model it receives to the fragment's setUi so the model is rendered.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

internal class AllOffersFragmentTutorialHandlerClosure3x2(
    private val receiver: AllOffersFragment,
) : (AllOffersUiModel) -> Unit {
    override fun invoke(model: AllOffersUiModel) {
        receiver.setUi(model)
    }
}
