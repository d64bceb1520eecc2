/*
 * Exposes a Validator2's validate method as a plain String-to-String function that can be passed
 * where a validator lambda is expected.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.garralor.common.util.validate.Validator2

internal class CreditViewModelNameFieldUiModelClosure(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Validator2::class.java, "validate", "validate(Ljava/lang/String;)Ljava/lang/String;", 0),
    Function1<String, String> {
    /**
     * The receiver is cast on each call, so a receiver of another type fails here, not at
     * construction.
     */
    override fun invoke(p0: String): String = (this.receiver as Validator2).validate(p0)
}
