/*
 * Obtains BarcodeScannerViewModel through Koin's resolveViewModel, backed by the view model store
 * of whatever owner the producer returns, so the instance lives as long as that store.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ScannerFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BarcodeScannerViewModel> {
    override fun invoke(): BarcodeScannerViewModel {
        // The owner producer is called on every invoke. The fragment's default creation extras are
        // used only when no extras producer was supplied, and the key argument is always null.
        return resolveViewModel(
            BarcodeScannerViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
