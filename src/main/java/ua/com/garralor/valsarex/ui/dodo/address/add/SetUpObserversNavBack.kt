/*
 * Wraps navigating back from the given fragment as a callable with no arguments and no result.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class SetUpObserversNavBack(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navBack()
    }
}
