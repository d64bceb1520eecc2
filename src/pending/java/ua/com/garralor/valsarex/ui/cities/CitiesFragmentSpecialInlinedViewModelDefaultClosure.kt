/*
 * Wraps a Koin view-model lookup as a no-argument function. Each invoke calls getViewModel for
 * CityViewModel on the stored owner, passing the stored qualifier and parameter factory.
 */
package ua.com.garralor.valsarex.ui.cities

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CitiesFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?,
) : Function0<CityViewModel> {
    override fun invoke() =
        owner.getViewModel(CityViewModel::class, qualifier, parameter)
}
