/*
 * Resolves PaymentViewModel through Koin against the activity's ViewModelStore and Koin scope,
 * forwarding the qualifier and parameters factory as given.
 */
package ua.com.garralor.valsarex.ui.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PaymentActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PaymentViewModel {
    override fun invoke(): PaymentViewModel {
        // Extras come from extrasProducer when supplied, otherwise from the activity's default
        // creation extras; the producer runs again on every invoke.
        return resolveViewModel(
            vmClass = PaymentViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
