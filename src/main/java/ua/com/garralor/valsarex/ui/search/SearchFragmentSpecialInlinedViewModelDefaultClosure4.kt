/*
 * Produces a CategoryNavViewModel through Koin. Each invoke calls ownerProducer and takes the view
 * model store from the owner it returns. It uses creation extras from extrasProducer, or the
 * fragment's default extras when there is no producer. It then resolves the view model in the
 * fragment's Koin scope with the given qualifier and parameters.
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
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel

class SearchFragmentSpecialInlinedViewModelDefaultClosure4(private val thisViewModel: Fragment,

                                     private val qualifier: Qualifier?,

                                     private val ownerProducer: () -> ViewModelStoreOwner,

                                     private val extrasProducer: (() -> CreationExtras)?,

                                     private val parameters: (() -> ParametersHolder)?): () -> ViewModel {
            override fun invoke(): ViewModel {
                // Calling ownerProducer on each invoke lets the store be chosen late, for example
                // a store other than the fragment's own.
                val vm0 = ownerProducer()
                val extras0 = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
                val scope0 = thisViewModel.getKoinScope()
                // Resolving against the owner's store means that an owner other than the fragment
                // gives every user of that store the same CategoryNavViewModel.
                return resolveViewModel(CategoryNavViewModel::class, vm0.viewModelStore, extras = extras0, qualifier = qualifier, scope = scope0, parameters = parameters)
            }
        }
