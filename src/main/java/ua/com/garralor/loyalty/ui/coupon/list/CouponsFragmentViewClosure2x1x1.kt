/*
 * Navigates back from the held receiver, which must be a Fragment.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.goBack

internal class CouponsFragmentViewClosure2x1x1(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() = (receiver as Fragment).goBack()
}
