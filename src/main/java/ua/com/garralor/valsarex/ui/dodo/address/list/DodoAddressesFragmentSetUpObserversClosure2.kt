/*
 * Suspend handler that passes each received exception to the fragment's showMessage extension and
 * does nothing else.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.common.extension.showMessage

internal class DodoAddressesFragmentSetUpObserversClosure2(private val fragment: DodoAddressesFragment) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        fragment.showMessage(e)
    }
}
