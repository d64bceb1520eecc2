/*
 * Resolves Localize on demand from the Koin scope of the given component.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

@PublishedApi
internal class CouponsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    override fun invoke(): Localize {
        // Nothing is resolved until invoke runs. The optional qualifier and parameters pass
        // through unchanged.
        return callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
    }
}
