/*
 * A bound reference to PaymentViewModel.setLoading, so any one-Boolean callback can switch the
 * view model's loading state directly.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFragmentSetUpWebViewClosure2(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, PaymentViewModel::class.java, "setLoading", "setLoading(Z)V", 0),
    Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        (receiver as PaymentViewModel).setLoading(loading)
    }
}
