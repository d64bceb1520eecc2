/*
 * Holds a lifecycle owner, an optional qualifier and optional parameters, and on each invocation
 * asks Koin's getViewModel for an EnterProfileInfoViewModel scoped to that owner. The lookup is
 * deferred until the function is called.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EnterProfileInfoFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> EnterProfileInfoViewModel by {
    owner.getViewModel(EnterProfileInfoViewModel::class, qualifier, parameters)
}
