/*
 * Supplies LoyaltyContainerViewModel on demand: each call asks Koin for that view model for the
 * given lifecycle owner, forwarding the optional qualifier and parameters.
 */
package ua.com.garralor.loyalty.ui.container

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoyaltyContainerActivitySpecialInlinedViewModelDefaultClosure(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The declared return type is the ViewModel base, so callers must cast to reach container
        // methods.
        return owner.getViewModel(LoyaltyContainerViewModel::class, qualifier, parameters) }
}
