/*
 * Builds FinishScanViewModel through Koin when invoked. It takes the view model store from the
 * owner producer, picks the creation extras, and calls resolveViewModel with the fragment's Koin
 * scope and the optional qualifier and parameters.
 */
package ua.com.garralor.selfscan.ui.finish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class FinishScanFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FinishScanViewModel> {
    override operator fun invoke(): FinishScanViewModel {
        // The owner's store is read on every call, and ViewModelStore semantics let an existing
        // instance in that store be reused.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras from a supplied producer take precedence; when there is no producer, the
        // fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            FinishScanViewModel::class, store, null, extras, qualifier, fragment.getKoinScope(),
            parameters
        )
    }
}
