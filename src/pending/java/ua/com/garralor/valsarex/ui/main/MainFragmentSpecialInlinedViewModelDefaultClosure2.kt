/*
 * Creates or fetches ProductOfDayViewModel for the stored LifecycleOwner whenever it is invoked.
 * The nullable qualifier and parameters supplier go straight to Koin.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.ui.main.productofday.ProductOfDayViewModel

class MainFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Only the class argument differs from the MainViewModel variant, and here too the result
        // is returned typed as plain ViewModel.
        return owner.getViewModel(ProductOfDayViewModel::class, qualifier, parameters)
    }

}
