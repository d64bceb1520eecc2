/*
 * Builds HomeViewModel through Koin's resolveViewModel when invoked. It asks the owner producer
 * for a ViewModelStore, chooses creation extras, and then resolves the view model in the
 * fragment's Koin scope with the given qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class HomeFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        // The owner producer runs on every invoke, so the store comes from whatever owner it
        // returns at call time, not at construction.
        val store = ownerProducer().viewModelStore
        // Extras from a non-null producer take priority. A null producer falls back to the
        // fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            HomeViewModel::class,
            store, extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }


}
