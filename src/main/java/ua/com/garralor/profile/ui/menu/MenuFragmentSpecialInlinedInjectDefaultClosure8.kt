/*
 * Supplies a StoreProvider as a no-argument function: each call looks it up in the Koin root scope
 * reached through the given ComponentCallbacks, passing the optional qualifier and parameters
 * along.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class MenuFragmentSpecialInlinedInjectDefaultClosure8(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> StoreProvider {
   override fun invoke(): StoreProvider {
        // Nothing is cached, so each invoke() repeats the lookup.
        return callbacks.getKoin().scopeRegistry.rootScope.get(StoreProvider::class, qualifier, function)
    }
}
