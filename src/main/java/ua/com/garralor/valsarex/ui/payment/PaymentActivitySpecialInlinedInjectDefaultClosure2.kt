/*
 * Resolves Localize from the Koin scope of the given ComponentCallbacks on every invoke, passing
 * the optional qualifier and parameters factory straight to the lookup.
 */
package ua.com.garralor.valsarex.ui.payment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PaymentActivitySpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    override fun invoke(): Localize =
        thisInject.getKoinScope().get(Localize::class, qualifier, parameters)
}
