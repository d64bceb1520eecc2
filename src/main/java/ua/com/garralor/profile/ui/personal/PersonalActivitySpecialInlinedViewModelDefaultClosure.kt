/*
 * Obtains PersonalViewModel through Koin's resolveViewModel, tied to thisRef's ViewModelStore so
 * repeated calls return the stored instance while that store lives. Koin creates the instance only
 * when the store has none.
 */
package ua.com.garralor.profile.ui.personal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PersonalActivitySpecialInlinedViewModelDefaultClosure(
    private val thisRef: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PersonalViewModel {

    /**
     * The opt-in is needed because resolveViewModel is marked as KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PersonalViewModel {
        // Extras come from extrasProducer when one is supplied, otherwise from the activity's
        // default creation extras, and the scope is the activity's Koin scope.
        return resolveViewModel(
            PersonalViewModel::class,
            viewModelStore = thisRef.viewModelStore,
            extras = extrasProducer?.invoke() ?: thisRef.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisRef.getKoinScope(),
            parameters = parameters
        )
    }
}
