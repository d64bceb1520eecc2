/*
 * Resolves the CartViewModel through Koin on each call. It reads the view-model store from the
 * owner producer, takes creation extras, and uses the fragment's own Koin scope. It then passes
 * these, with the stored qualifier and parameter producer, to resolveViewModel.
 */
package ua.com.garralor.selfscan.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CartFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            CartViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
