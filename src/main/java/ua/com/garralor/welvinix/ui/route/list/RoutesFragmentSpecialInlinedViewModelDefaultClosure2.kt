/*
 * Gets a RouteListViewModel through Koin. Each invoke first calls the owner producer to choose
 * whose ViewModelStore holds the instance. It then has resolveViewModel look it up or create it
 * against the fragment's Koin scope, using the given qualifier and parameters.
 */
package ua.com.garralor.welvinix.ui.route.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class RoutesFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RouteListViewModel {

    override fun invoke(): RouteListViewModel {
        return let {
            val owner = ownerProducer()
            resolveViewModel(
                RouteListViewModel::class,
                owner.viewModelStore,
                null,
                extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
            )
        }
    }
}
