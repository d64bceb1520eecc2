/*
 * Builds the feedback ViewModel through Koin. Each call gets the store from the owner producer,
 * gathers creation extras and takes the fragment's Koin scope. It then passes these, with the
 * qualifier and parameters, to resolveViewModel.
 */
package ua.com.garralor.altanix.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AltaNixFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ViewModel {
        // The owner is produced anew on each call, and the ViewModel is kept in that owner's
        // store, so its lifetime follows that owner.
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Always resolves AltaNixViewModel regardless of the declared ViewModel return
        // type.
        return resolveViewModel(
            AltaNixViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
