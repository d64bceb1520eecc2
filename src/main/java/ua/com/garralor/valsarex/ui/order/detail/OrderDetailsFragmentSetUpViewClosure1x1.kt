/*
 * Calls goBack on the held fragment each time it is invoked; it takes no arguments and returns
 * nothing.
 */
package ua.com.garralor.valsarex.ui.order.detail

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.goBack

internal class OrderDetailsFragmentSetUpViewClosure1x1(
    private val fragment: Fragment
) : () -> Unit {

    override fun invoke() {
        fragment.goBack()
    }
}
