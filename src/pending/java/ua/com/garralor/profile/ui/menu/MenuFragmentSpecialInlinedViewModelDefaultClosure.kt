/*
 * Defers MenuViewModel creation: each call asks Koin for it through the given LifecycleOwner,
 * passing along the optional qualifier and parameters.
 */
package ua.com.garralor.profile.ui.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MenuFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ViewModel {
   override fun invoke(): ViewModel {
        // The class requested is always MenuViewModel, although callers see it only as ViewModel.
        return owner.getViewModel(MenuViewModel::class, qualifier, function)
    }
}
