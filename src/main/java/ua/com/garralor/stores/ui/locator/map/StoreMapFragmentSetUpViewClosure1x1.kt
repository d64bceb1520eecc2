/*
 * Wraps navBack on the given fragment as a no-argument function value, run each time it is
 * invoked.
 */
package ua.com.garralor.stores.ui.locator.map

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

/**
 * Navigates back from [fragment].
 */
internal class StoreMapFragmentSetUpViewClosure1x1(private val fragment: Fragment) : () -> Unit {

    override operator fun invoke() {
        fragment.navBack()
    }

}
