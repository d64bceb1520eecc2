/*
 * Wraps the generated StoresLocatorMapBinding.inflate as a function value of an inflater, an
 * optional parent and an attach flag, for code that takes a binding factory.
 */
package ua.com.garralor.stores.ui.locator.map

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.stores.databinding.StoresLocatorMapBinding

internal object StoreMapFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> StoresLocatorMapBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): StoresLocatorMapBinding = StoresLocatorMapBinding.inflate(inflater, group, attachToParent)

}
