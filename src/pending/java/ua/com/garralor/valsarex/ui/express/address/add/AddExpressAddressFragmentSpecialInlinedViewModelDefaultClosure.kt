/*
 * Packs a view model lookup into a function object, so Koin resolves AddExpressAddressViewModel
 * for the given owner only when invoke runs.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves AddExpressAddressViewModel for the given lifecycle owner.
class AddExpressAddressFragmentSpecialInlinedViewModelDefaultClosure(
    private val thisViewModel: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {

    /**
     * Qualifier and parameters are forwarded unchanged; the result is typed as the base ViewModel.
     */
    override fun invoke(): ViewModel =
        thisViewModel.getViewModel(AddExpressAddressViewModel::class, qualifier, parameters)
}
