/*
 * Gets or creates a MenuViewModel on demand: the store comes from ownerProducer, and Koin's
 * resolveViewModel resolves it against the fragment's scope.
 */
package ua.com.garralor.main.ui.page.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MenuMainPageFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer runs on every invoke, so the store is whatever owner it returns at
        // that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Only a null extrasProducer falls back to the fragment's default creation extras; a
        // non-null producer is always used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // Passing null as the key leaves key choice to resolveViewModel; the caller receives the
        // result typed only as ViewModel.
        return resolveViewModel(
            MenuViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            owner.getKoinScope(),
            parameters
        )
    }
}
