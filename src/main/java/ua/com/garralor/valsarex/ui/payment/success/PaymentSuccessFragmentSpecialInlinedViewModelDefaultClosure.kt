/*
 * Supplies PaymentSuccessViewModel on demand. Invoking it calls Koin's getViewModel on the stored
 * lifecycle owner with the optional qualifier and parameter definition, so the lookup happens at
 * invocation rather than at construction.
 */
package ua.com.garralor.valsarex.ui.payment.success

import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class PaymentSuccessFragmentSpecialInlinedViewModelDefaultClosure(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val function: org.koin.core.parameter.ParametersDefinition?,
) : kotlin.jvm.functions.Function0<ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessViewModel> {
    override fun invoke(): ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessViewModel {
        return owner.getViewModel(ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessViewModel::class,qualifier,function)
    }
}
