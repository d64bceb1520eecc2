/*
 * Exposes McPaymentBinding.inflate as a three-argument function value taking the inflater, an
 * optional parent and an attach flag. This lets binding inflation be handed to code that expects a
 * Function3.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.garralor.valsarex.databinding.McPaymentBinding

internal object PaymentFragmentClosure :
    FunctionReferenceImpl(3, McPaymentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lua/com/garralor/valsarex/databinding/McPaymentBinding;", 0),
    Function3<LayoutInflater, ViewGroup?, Boolean, McPaymentBinding> {
    /**
     * The flag is forwarded as given; true attaches the inflated root to p2, and p2 may be null.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): McPaymentBinding {
        return McPaymentBinding.inflate(p1, p2, p3)
    }
}
