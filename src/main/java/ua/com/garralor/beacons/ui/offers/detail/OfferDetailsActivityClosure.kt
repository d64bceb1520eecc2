/*
 * Inflates the offer details layout binding from a given LayoutInflater, as one stateless
 * singleton function object.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.view.LayoutInflater
import ua.com.garralor.beacons.databinding.BeaconsOfferDetailsBinding

internal object OfferDetailsActivityClosure : (LayoutInflater) -> BeaconsOfferDetailsBinding {
    override fun invoke(inflater: LayoutInflater) =
        BeaconsOfferDetailsBinding.inflate(inflater)
}
