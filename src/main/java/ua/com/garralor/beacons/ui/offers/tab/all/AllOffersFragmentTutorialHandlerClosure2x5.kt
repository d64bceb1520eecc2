/*
 * Suspending callback with no arguments that opens the offers adapter's first item, at index 0.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

internal class AllOffersFragmentTutorialHandlerClosure2x5(
    private val fragment: AllOffersFragment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.offersAdapter.openItem(0)
    }
}
