/*
 * Wraps the generated view binding's inflate call in a three-argument function object, so it can
 * be passed wherever an inflater-style factory is expected.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.beacons.databinding.BeaconsOffersContainerFragmentBinding

internal object OffersContainerFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> BeaconsOffersContainerFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): BeaconsOffersContainerFragmentBinding {
        // All three arguments are passed on unchanged, and parent may be null.
        return BeaconsOffersContainerFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
