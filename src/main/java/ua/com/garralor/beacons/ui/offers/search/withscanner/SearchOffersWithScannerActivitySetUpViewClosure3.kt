/*
 * Adapts the view model's barcode handler to a suspend callback, forwarding each scanned value
 * unchanged.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

internal class SearchOffersWithScannerActivitySetUpViewClosure3(private val receiver: SearchOffersWithScannerViewModel) :
    suspend (String?) -> Unit {
    override suspend fun invoke(p1: String?) {
        receiver.onBarcodeScanned(p1)
    }
}
