/*
 * Gets the PaymentErrorViewModel for the given lifecycle owner through Koin's getViewModel,
 * passing on the optional qualifier and parameters factory. Nothing is resolved until invoke runs.
 */
package ua.com.garralor.valsarex.ui.payment.error

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentErrorFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PaymentErrorViewModel {
    override operator fun invoke(): PaymentErrorViewModel = owner.getViewModel(PaymentErrorViewModel::class, qualifier, parameters)
}
