/*
 * Lazily supplies a Localize instance from the Koin scope tied to the given ComponentCallbacks.
 * Nothing is fetched at construction, and each invoke does its own scope lookup, forwarding the
 * nullable qualifier and parameter producer unchanged.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class HomeFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    override fun invoke(): Localize =
        callbacks.getKoinScope().get(Localize::class, qualifier, parameters)


}
