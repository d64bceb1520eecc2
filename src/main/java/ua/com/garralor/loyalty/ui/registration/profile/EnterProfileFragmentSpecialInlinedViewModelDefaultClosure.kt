/*
 * Returns the held fragment on each call, so it can serve as a ViewModelStoreOwner producer.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.fragment.app.Fragment

class EnterProfileFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
