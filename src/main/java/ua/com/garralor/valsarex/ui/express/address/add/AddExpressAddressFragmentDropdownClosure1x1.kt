/*
 * Forwards each expanded flag to whichever handler the MutableState holds when invoked, not when
 * constructed.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.runtime.MutableState

internal class AddExpressAddressFragmentDropdownClosure1x1(
    private val onExpandedChangeDelegate: MutableState<(Boolean) -> Unit>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        onExpandedChangeDelegate.value(expanded)
    }
}
