/*
 * Turns a Koin root-scope lookup for Localize into a zero-argument function that resolves the
 * dependency lazily on each invocation.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class MainPageFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {

    override operator fun invoke(): Localize {
        // A null parameters function means no arguments are passed to the Localize definition.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            Localize::class, qualifier, parameters
        )
    }
}
