/*
 * Runs inside a coroutine and sends the fragment's host activity to the free buses provider.
 */
package ua.com.garralor.profile.ui.menu

import kotlinx.coroutines.CoroutineScope

internal class MenuFragmentSetUpObserversClosure3x1(
    private val fragment: MenuFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity throws when the fragment is not attached, so this must run while it is.
        fragment.freeBusesProvider.goToWelviNix(fragment.requireActivity())
    }
}
