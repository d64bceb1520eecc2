/*
 * Supplies an EnterCardNumberViewModel on each invocation through Koin's resolveViewModel, which
 * returns the instance kept in the chosen ViewModelStore or creates one there. The store comes
 * from the owner producer, and the Koin scope comes from the fragment.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class EnterCardNumberFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> EnterCardNumberViewModel {

    override fun invoke(): EnterCardNumberViewModel {
        // The owner producer is invoked on every call, so the store is whatever owner it returns
        // at that moment.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            EnterCardNumberViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
