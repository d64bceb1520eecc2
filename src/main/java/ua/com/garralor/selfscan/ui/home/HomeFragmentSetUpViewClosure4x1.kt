/*
 * Starts scanning only when a loyalty card is registered; otherwise opens registration with the
 * constant 3 and does not start scanning.
 */
package ua.com.garralor.selfscan.ui.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentSetUpViewClosure4x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.loyaltyProvider.isCardRegistered()) fragment.viewModel.onStartScan()
        else fragment.loyaltyProvider.goToRegistration(fragment, 3)
    }
}
