package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.navBack

/**
 * Callback that, when invoked, navigates back from the wrapped fragment through its navBack
 * extension.
 */
internal class DodoAddressesFragmentViewClosure2x1x1(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.navBack()
    }
}
