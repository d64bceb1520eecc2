/*
 * Opens store selection for the store list carried by a select-store navigation event, passing the
 * constant 2.
 */
package ua.com.garralor.selfscan.ui.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentSetUpObserversClosure2x1(
    private val fragment: HomeFragment,
    private val nav: HomeNav
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any other HomeNav variant, so nav must be
        // ToSelectStore.
        fragment.storeProvider.selectStore(fragment, (nav as HomeNav.ToSelectStore).stores, 2)
    }
}
