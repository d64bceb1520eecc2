/*
 * A suspending function that passes each Exception it receives to the fragment's showMessage
 * extension.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import ua.com.garralor.common.extension.showMessage

class PromoDetailsFragmentSetUpObserversClosure3(private val fragment: PromoDetailsFragment) :
    suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        fragment.showMessage(e)
    }
}
