/*
 * Resolves StoreMapViewModel through Koin when invoked, using the view model store of the owner
 * that ownerProducer returns and the fragment's Koin scope.
 */
package ua.com.garralor.stores.ui.locator.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class StoreMapFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        val store = ownerProducer.invoke().viewModelStore
        // Extras from extrasProducer take precedence; without one, the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is null and the result is typed as ViewModel, so callers cast it to
        // StoreMapViewModel.
        return resolveViewModel(
            StoreMapViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
