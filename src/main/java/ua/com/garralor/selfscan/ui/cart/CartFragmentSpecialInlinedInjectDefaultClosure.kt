/*
 * Resolves a Localize instance from the Koin scope of the given component callbacks, passing the
 * stored qualifier and parameter producer straight through; every call asks the scope again.
 */
package ua.com.garralor.selfscan.ui.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class CartFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    override fun invoke(): Localize =
        callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
}
