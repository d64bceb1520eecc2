/*
 * Builds HomeViewModel through Koin's resolveViewModel, which takes its store from the owner
 * producer and its scope from the fragment.
 */
package ua.com.garralor.selfscan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class HomeFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner producer is called on each invoke, and if the extras producer is absent or returns
     * null, the fragment's default creation extras are used.
     */
    override fun invoke() = resolveViewModel(
        HomeViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
