/*
 * Supplies a Localize on demand by resolving it from the Koin scope of the captured
 * ComponentCallbacks, passing the stored qualifier and parameter producer unchanged.
 */
package ua.com.garralor.valsarex.ui.promo.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class PromotionsFragmentSpecialInlinedInjectDefaultClosure(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Localize {
    /**
     * Every invocation asks the scope again, so what comes back depends on how Localize is defined
     * there.
     */
    override fun invoke(): Localize = thisInject.getKoinScope().get<Localize>(qualifier, parameters)
}
