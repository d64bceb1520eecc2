/*
 * Shows an exception as a message on the held CouponsFragment; any other receiver fails the cast.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import ua.com.garralor.common.extension.showMessage

internal class CouponsFragmentSetUpObserversClosure2(
    private val receiver: Any?
) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        (receiver as CouponsFragment).showMessage(e)
    }
}
