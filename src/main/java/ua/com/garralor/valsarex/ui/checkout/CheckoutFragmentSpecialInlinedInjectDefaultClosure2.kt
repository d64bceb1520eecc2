/*
 * Resolves Localize from the Koin scope of the given component only when invoked, forwarding the
 * optional qualifier and parameter producer as they are. No result is kept, so each call does a
 * new lookup.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class CheckoutFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<Localize> {
    override fun invoke() : Localize =
        callbacks
            .getKoinScope()
            .get(Localize::class, qualifier, parameters)
}
