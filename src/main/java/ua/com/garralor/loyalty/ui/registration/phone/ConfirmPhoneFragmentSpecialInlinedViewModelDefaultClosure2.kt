/*
 * Builds a ConfirmPhoneViewModel through Koin when invoked: the owner producer supplies the
 * ViewModelStore, the creation extras come from the extras producer or the fragment's defaults,
 * and the fragment's Koin scope resolves dependencies.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ConfirmPhoneFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConfirmPhoneViewModel {
    /**
     * ownerProducer runs on every call, so the store used, and any view model already held there,
     * follows whatever owner it returns at that moment.
     */
    override fun invoke(): ConfirmPhoneViewModel = with(ownerProducer()) {
        resolveViewModel(
            vmClass = ConfirmPhoneViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
