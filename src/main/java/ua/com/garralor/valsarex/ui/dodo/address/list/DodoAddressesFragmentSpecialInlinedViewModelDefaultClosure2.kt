/*
 * Resolves a DodoAddressesViewModel through Koin when invoked. It takes the ViewModelStore from
 * whatever owner ownerProducer returns, uses the extras producer's CreationExtras when one was
 * given and the fragment's default extras otherwise, and resolves in the fragment's Koin scope
 * with the stored qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DodoAddressesFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The store fixes the lifetime: resolving against the same store returns the instance
        // already kept there.
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            DodoAddressesViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
