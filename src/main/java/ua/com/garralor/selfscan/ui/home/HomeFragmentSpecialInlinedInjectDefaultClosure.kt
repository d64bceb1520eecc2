/*
 * Resolves Localize from the Koin scope tied to the given component only when invoked, not when
 * the closure is built.
 */
package ua.com.garralor.selfscan.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class HomeFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {
    /**
     * Koin's get throws at call time if no Localize definition matches the qualifier.
     */
    override fun invoke(): Localize =
        callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
}
