/*
 * Supplies EditAddressViewModel through Koin when invoked. Each call asks ownerProducer for the
 * store that keeps the ViewModel. It uses extrasProducer's extras, or else the fragment's default
 * ones, and resolves within the fragment's Koin scope, passing qualifier and parameters through
 * unchanged.
 */
package ua.com.garralor.valsarex.ui.address.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class EditAddressFragmentSpecialInlinedViewModelDefaultClosure2(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        // The scope is looked up on each call rather than captured, so it follows the fragment's
        // current Koin scope.
        val resolvedScope = viewModelFragment.getKoinScope()
        return resolveViewModel(EditAddressViewModel::class, viewModelStore, extras = creationExtras, qualifier = qualifier, scope = resolvedScope, parameters = parameters)
    }
}
