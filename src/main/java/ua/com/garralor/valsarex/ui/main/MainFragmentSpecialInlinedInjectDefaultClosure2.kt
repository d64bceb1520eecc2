/*
 * Gives McAnalytics on demand to whoever holds this function. Construction only stores the three
 * arguments, and the lookup waits until invoke runs.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.McAnalytics

class MainFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> McAnalytics {

    override fun invoke(): McAnalytics {
        // Resolves from the root scope rather than a narrower scope, so the result comes from
        // root-level definitions.
        return callbacks.getKoin().scopeRegistry.rootScope.get(McAnalytics::class, qualifier, parameters)
    }

}
