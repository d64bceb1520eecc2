/*
 * When invoked, casts the stored receiver to Fragment and calls navBack on it; any other receiver
 * throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class AddDodoAddressFragmentSetUpObserversClosure2x1(
    private val receiver: Any
) : () -> Unit {

    override fun invoke() {
        (receiver as Fragment).navBack()
    }
}
