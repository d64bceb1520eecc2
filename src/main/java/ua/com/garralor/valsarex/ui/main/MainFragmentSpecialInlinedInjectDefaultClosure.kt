/*
 * Supplies a Localize on demand: each invoke looks it up in the Koin root scope reached through
 * the held ComponentCallbacks, passing the optional qualifier and parameters supplier through
 * unchanged, so nothing resolves at construction.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class MainFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Localize {

    override fun invoke(): Localize {
        return callbacks.getKoin().scopeRegistry.rootScope.get(Localize::class, qualifier, parameters)
    }

}
