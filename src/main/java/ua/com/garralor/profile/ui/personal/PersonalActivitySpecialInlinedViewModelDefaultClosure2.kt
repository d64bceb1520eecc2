/*
 * Obtains PersonalBaseViewModel through Koin's resolveViewModel, tied to thisRef's ViewModelStore
 * so later calls return the stored instance and do not build a new one. It follows the same steps
 * as the PersonalViewModel resolver, but keys on a different class.
 */
package ua.com.garralor.profile.ui.personal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.profile.ui.personal.base.PersonalBaseViewModel

internal class PersonalActivitySpecialInlinedViewModelDefaultClosure2(
    private val thisRef: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PersonalBaseViewModel {

    /**
     * The opt-in is required because resolveViewModel carries the KoinInternalApi marker.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PersonalBaseViewModel {
        // A supplied extrasProducer takes precedence over the activity's default creation extras,
        // and a null qualifier or null parameters are passed through as they are.
        return resolveViewModel(
            PersonalBaseViewModel::class,
            viewModelStore = thisRef.viewModelStore,
            extras = extrasProducer?.invoke() ?: thisRef.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisRef.getKoinScope(),
            parameters = parameters
        )
    }
}
