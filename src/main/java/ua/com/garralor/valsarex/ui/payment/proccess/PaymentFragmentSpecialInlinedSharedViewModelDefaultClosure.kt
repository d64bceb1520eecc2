/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, so view models are shared with
 * that activity; while the fragment is detached, the null activity makes the cast throw.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class PaymentFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment): Function0<ViewModelStoreOwner> {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
