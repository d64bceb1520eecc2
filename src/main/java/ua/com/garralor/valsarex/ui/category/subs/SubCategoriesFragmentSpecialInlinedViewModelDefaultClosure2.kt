/*
 * Resolves SubCategoriesViewModel through Koin on demand. Each invoke asks ownerProducer for the
 * owner whose ViewModelStore holds the instance, chooses creation extras, and passes them along
 * with the qualifier, parameters and the fragment's Koin scope to resolveViewModel.
 */
package ua.com.garralor.valsarex.ui.category.subs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SubCategoriesFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (ParametersDefinition)?
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is fetched anew on each call, so the store used is whatever ownerProducer
        // returns at that moment.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras take priority; when no extrasProducer was given, the fragment's default
        // creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SubCategoriesViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
