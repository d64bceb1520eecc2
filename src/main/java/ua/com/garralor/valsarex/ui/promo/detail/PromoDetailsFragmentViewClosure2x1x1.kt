/*
 * A no-argument callback that navigates back from the captured fragment through its navBack
 * extension.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

class PromoDetailsFragmentViewClosure2x1x1(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navBack()
    }
}
