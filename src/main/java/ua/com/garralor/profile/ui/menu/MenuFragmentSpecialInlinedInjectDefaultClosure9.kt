package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.ValsarexProvider

/**
 * Supplies a ValsarexProvider from the Koin root scope each time it is invoked, passing the
 * qualifier and parameters through unchanged.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure9(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ValsarexProvider {
   override fun invoke(): ValsarexProvider {
        return callbacks.getKoin().scopeRegistry.rootScope.get(ValsarexProvider::class, qualifier, function)
    }
}
