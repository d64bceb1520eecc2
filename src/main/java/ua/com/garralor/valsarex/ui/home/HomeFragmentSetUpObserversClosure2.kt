/*
 * Wraps a HomeFragment so that a suspending exception handler shows each exception it receives as
 * a message on that fragment.
 */
package ua.com.garralor.valsarex.ui.home

import ua.com.garralor.common.extension.showMessage

internal class HomeFragmentSetUpObserversClosure2(private val receiver: HomeFragment) :
    suspend (Exception) -> Unit {
    override suspend operator fun invoke(exception: Exception) {
        receiver.showMessage(exception)
    }


}
