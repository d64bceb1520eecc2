/*
 * Obtains CreditViewModel from Koin for the given lifecycle owner on each call, passing the
 * optional qualifier and parameter factory, and returns it typed as plain ViewModel.
 */
package ua.com.garralor.valsarex.ui.credit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreditViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(
            CreditViewModel::class,
            qualifier,
            parameters
        )
    }

}
