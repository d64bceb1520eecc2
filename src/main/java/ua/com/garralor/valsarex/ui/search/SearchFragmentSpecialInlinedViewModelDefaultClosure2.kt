/*
 * Produces the SearchViewModel through Koin. On invoke it gets the store owner from ownerProducer,
 * chooses the creation extras, then resolves the view model in that owner's store.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchFragmentSpecialInlinedViewModelDefaultClosure2(private val thisViewModel: Fragment,

                                     private val qualifier: Qualifier?,

                                     private val ownerProducer: () -> ViewModelStoreOwner,

                                     private val extrasProducer: (() -> CreationExtras)?,

                                     private val parameters: (() -> ParametersHolder)?): () -> ViewModel {
            override fun invoke(): ViewModel {
                val vm0 = ownerProducer()
                // The fragment's default extras are used only when no extrasProducer was supplied.
                val extras0 = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
                val scope0 = thisViewModel.getKoinScope()
                // The store comes from ownerProducer, but the Koin scope is always the fragment's.
                // With another owner, the instance is shared with that owner's store.
                return resolveViewModel(SearchViewModel::class, vm0.viewModelStore, extras = extras0, qualifier = qualifier, scope = scope0, parameters = parameters)
            }
        }
