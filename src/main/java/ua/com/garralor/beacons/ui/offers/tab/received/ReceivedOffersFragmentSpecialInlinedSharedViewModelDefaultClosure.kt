/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, so a shared view model is
 * scoped to the activity. Invoking it while the fragment has no activity throws TypeCastException.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.TypeCastException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ReceivedOffersFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
