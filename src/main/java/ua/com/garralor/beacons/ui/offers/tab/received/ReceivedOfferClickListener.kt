/*
 * Binds the shared offer click listener to received-offer row models.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import ua.com.garralor.beacons.ui.offers.tab.all.OfferClickListener

interface ReceivedOfferClickListener : OfferClickListener<ReceivedOfferUiModel>
