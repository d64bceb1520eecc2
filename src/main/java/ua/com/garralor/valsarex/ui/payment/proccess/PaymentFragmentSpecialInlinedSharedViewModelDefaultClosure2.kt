/*
 * Fetches ContainerViewModel through Koin's getSharedViewModel, scoped to the ViewModelStoreOwner
 * that the from function returns. The fragment therefore gets the same instance as every other
 * user of that owner. The qualifier and parameter factory are passed through unchanged.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.ui.container.ContainerViewModel

class PaymentFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ContainerViewModel> {
    override fun invoke() =
        fragment.getSharedViewModel(
            clazz = ContainerViewModel::class,
            qualifier = qualifier,
            from = from,
            parameters = parameters
        )
}
