/*
 * Invokes the held activity's onBackPressed, giving a no-argument callback for a view.
 */
package ua.com.garralor.beacons.ui.offers.detail

internal class OfferDetailsActivitySetUpViewClosure2(private val activity: OfferDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
