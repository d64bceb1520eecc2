/*
 * Resolves PaymentViewModel through Koin's getViewModel for the given LifecycleOwner, forwarding
 * the optional qualifier and parameter factory. The view model is therefore scoped by that owner
 * itself, not by a separately supplied store owner as in the shared variant.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentFragmentSpecialInlinedViewModelDefaultClosure (
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PaymentViewModel> {
    override fun invoke() =
        owner.getViewModel(
            clazz = PaymentViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
