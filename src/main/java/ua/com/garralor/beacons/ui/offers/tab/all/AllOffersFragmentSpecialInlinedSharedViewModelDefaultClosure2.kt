/*
 * Gets the AllOffersViewModel through Koin's getSharedViewModel, keyed to whatever store owner the
 * from function returns, so fragments that resolve the same owner get one shared instance. The
 * qualifier and the parameter definition are forwarded unchanged, and the lookup happens only when
 * invoke runs.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AllOffersFragmentSpecialInlinedSharedViewModelDefaultClosure2(private val fragment: Fragment,
                                                                    private val qualifier: Qualifier?,
                                                                    private val from: () -> ViewModelStoreOwner,
                                                                    private val parameters: ParametersDefinition?)
    : () -> AllOffersViewModel {
    override fun invoke(): AllOffersViewModel = fragment.getSharedViewModel<AllOffersViewModel>(qualifier, from, parameters)
}
