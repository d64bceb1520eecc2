/*
 * A bound reference to PaymentViewModel.onPaymentStatus, forwarding a two-string callback into the
 * view model.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFragmentSetUpWebViewClosure3(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, PaymentViewModel::class.java, "onPaymentStatus", "onPaymentStatus(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Unit> {
    /**
     * The arguments keep their order: p1 is passed as the first string and p2 as the second.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as PaymentViewModel).onPaymentStatus(p1, p2)
    }
}
