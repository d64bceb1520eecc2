/*
 * Suspending function object that passes each Exception it receives to the showMessage extension
 * on the fragment.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import ua.com.garralor.common.extension.showMessage

internal class ScannerFragmentSetUpObserversClosure4(private val receiver: ScannerFragment) : suspend (Exception) -> Unit {
    override suspend fun invoke(p1: Exception) {
        receiver.showMessage(p1)
    }
}
