/*
 * Builds the NotificationsViewModel through Koin when invoked. The view model store comes from the
 * owner producer. Creation extras come from the extras producer, or the fragment's defaults when
 * that producer is null or returns null. Definitions resolve in the fragment's Koin scope.
 */
package ua.com.garralor.valsarex.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class NotificationsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationsViewModel {
    /**
     * ownerProducer is called at each invoke, so the store is taken from whatever owner it returns
     * at that moment, and the null third argument passes no key.
     */
    override fun invoke(): NotificationsViewModel = resolveViewModel(
        NotificationsViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
