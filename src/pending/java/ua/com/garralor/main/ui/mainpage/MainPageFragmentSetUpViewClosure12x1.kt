/*
 * Suspending callback that asks barcodeStoreProvider to open the barcode scanner from the
 * fragment's activity.
 */
package ua.com.garralor.main.ui.mainpage

import kotlinx.coroutines.CoroutineScope

internal class MainPageFragmentSetUpViewClosure12x1(
    private val fragment: MainPageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without acting when the fragment has no activity.
        fragment.barcodeStoreProvider.goToBarcodeScanner(fragment.activity ?: return)
    }
}
