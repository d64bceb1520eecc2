/*
 * Wraps the activity's hideScannedOffer as a no-argument callback, so it runs on each call.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

internal class SearchOffersWithScannerActivitySetUpViewClosure4(private val receiver: SearchOffersWithScannerActivity) :
    Function0<Unit> {
    override fun invoke() {
        receiver.hideScannedOffer()
    }
}
