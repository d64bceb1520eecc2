/*
 * Same forwarding as the passport validator wrapper: validate on a Validator receiver, as a
 * String-to-String function.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.garralor.common.util.validate.Validator

internal class CreditViewModelPassportUiModelClosure3(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Validator::class.java, "validate", "validate(Ljava/lang/String;)Ljava/lang/String;", 0),
    Function1<String, String> {
    /**
     * A receiver of another type fails here with ClassCastException on the first call.
     */
    override fun invoke(p0: String): String = (this.receiver as Validator).validate(p0)
}
