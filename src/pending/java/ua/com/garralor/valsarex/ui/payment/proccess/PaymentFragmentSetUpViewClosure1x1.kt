/*
 * A bound reference to showCancelDialog on a PaymentFragment, callable with no arguments.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFragmentSetUpViewClosure1x1(fragment: Any?) :
    FunctionReferenceImpl(0, fragment, PaymentFragment::class.java, "showCancelDialog", "showCancelDialog()V", 0),
    Function0<Unit> {
    /**
     * The receiver is cast back to PaymentFragment on each call, so a receiver of another type
     * throws ClassCastException.
     */
    override fun invoke(): Unit = (receiver as PaymentFragment).showCancelDialog()
}
