/*
 * Zero-argument function that returns the fragment's hosting activity as the ViewModelStoreOwner.
 */
package ua.com.garralor.loyalty.ui.bonuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BonusesFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * A detached fragment has no activity, and this cast then throws.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
