/*
 * Produces a ScannedProductsViewModel through Koin when invoked. It takes the view model store
 * from the owner producer and the creation extras from the optional producer, falling back to the
 * fragment's defaults. It then resolves the view model within the fragment's Koin scope, passing
 * along the qualifier and parameters.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [ScannedProductsViewModel] through Koin for the given fragment.
 */
class ScannedFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer is called on each invocation, so the store comes from whatever owner
        // it returns at that moment.
        val owner = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The third argument, null, is the key, so no custom key is given for this view model in
        // the store.
        return resolveViewModel(ScannedProductsViewModel::class, owner, null, extras, qualifier, scope, parameters)
    }
}
