/*
 * Obtains OffersViewModel through Koin's getViewModel for the given lifecycle owner, passing along
 * the optional qualifier and parameter supplier, and returns it typed only as ViewModel, so
 * callers cast it.
 */
package ua.com.garralor.valsarex.ui.offers.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OffersFragmentSpecialInlinedViewModelDefaultClosure(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
	override fun invoke(): ViewModel = owner.getViewModel(OffersViewModel::class, qualifier, parameters)
}
