/*
 * Suspending function object that forwards each received string to the view model's
 * onBarcodeScanned.
 */
package ua.com.garralor.barcodescanner.ui.scanner

internal class ScannerFragmentSetUpViewClosure2(
    private val receiver: BarcodeScannerViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        receiver.onBarcodeScanned(p1)
    }
}
