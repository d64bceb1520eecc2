/*
 * When invoked, casts the held receiver to Fragment and navigates back; a non-Fragment receiver
 * throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class AddDodoAddressFragmentViewClosure2x1x1(
    private val receiver: Any
) : () -> Unit {

    override fun invoke() {
        (receiver as Fragment).navBack()
    }
}
