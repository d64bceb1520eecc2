/*
 * Wraps McAddressFormBinding.inflate as a function object, so code expecting an (inflater, parent,
 * attach) function can build the address form binding.
 */
package ua.com.garralor.valsarex.ui.address.form

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.valsarex.databinding.McAddressFormBinding

internal object AddressFormFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McAddressFormBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): McAddressFormBinding =
        McAddressFormBinding.inflate(inflater, parent, attachToParent)
}
