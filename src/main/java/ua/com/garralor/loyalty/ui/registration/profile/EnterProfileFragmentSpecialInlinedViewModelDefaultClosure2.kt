/*
 * Produces EnterProfileViewModel through Koin's resolveViewModel when invoked. The owner producer
 * decides which ViewModelStore holds the instance, so repeated calls against the same owner get
 * the stored view model rather than a new one. Creation extras come from the producer when one is
 * given, and the fragment's Koin scope supplies the view model's dependencies.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class EnterProfileFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<EnterProfileViewModel> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): EnterProfileViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // A null extras producer falls back to the fragment's own default creation extras.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            EnterProfileViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
