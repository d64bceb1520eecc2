/*
 * Resolves a ScanProductBarViewModel through Koin when invoked. The view model store is read from
 * the owner producer at call time, and resolution happens within the fragment's Koin scope using
 * the given qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class ScanBarcodeFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ScanProductBarViewModel> {

    override fun invoke(): ScanProductBarViewModel {
        // A null extras producer falls back to the fragment's default creation extras, read only
        // when invoke runs.
        val extras = extrasProducer ?: {
            fragment.defaultViewModelCreationExtras
        }

        return resolveViewModel(
            vmClass = ScanProductBarViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extras(),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
