/*
 * Forwards each OfferDetailsModel it receives, null included, to the activity's setModel, so it
 * can serve as an observer.
 */
package ua.com.garralor.beacons.ui.offers.detail

import ua.com.garralor.beacons.ui.offers.OfferDetailsModel

internal class OfferDetailsActivitySetUpObserversClosure(private val activity: OfferDetailsActivity) :
    (OfferDetailsModel?) -> Unit {
    override fun invoke(model: OfferDetailsModel?) {
        activity.setModel(model)
    }
}
