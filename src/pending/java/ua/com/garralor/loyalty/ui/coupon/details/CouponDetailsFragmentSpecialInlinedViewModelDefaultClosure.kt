/*
 * Supplies a CouponDetailsViewModel on demand by asking Koin for a view model bound to the given
 * lifecycle owner.
 */
package ua.com.garralor.loyalty.ui.coupon.details

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CouponDetailsFragmentSpecialInlinedViewModelDefaultClosure(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<CouponDetailsViewModel> {
    override fun invoke(): CouponDetailsViewModel {
        // Resolution happens only when invoke runs, and the qualifier and parameter factory go
        // straight to Koin unchanged.
        return owner.getViewModel(CouponDetailsViewModel::class, qualifier, parameters)
    }
}
