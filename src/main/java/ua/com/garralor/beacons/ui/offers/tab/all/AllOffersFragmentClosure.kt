/*
 * Turns view-binding inflation into a plain function value: calling the singleton with an
 * inflater, an optional parent and an attach flag inflates and returns a new
 * BeaconsAllOffersBinding.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.beacons.databinding.BeaconsAllOffersBinding

internal object AllOffersFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> BeaconsAllOffersBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?,
                        attach: Boolean): BeaconsAllOffersBinding {
        return BeaconsAllOffersBinding.inflate(inflater, container, attach)
    }
}
