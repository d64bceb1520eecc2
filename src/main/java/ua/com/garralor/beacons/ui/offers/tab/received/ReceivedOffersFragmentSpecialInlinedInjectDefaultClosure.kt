/*
 * Gives a no-argument function that looks up Localize in the root scope of the Koin instance
 * reached through the given component. The qualifier and parameter supplier, either of which may
 * be null, are passed through unchanged on each invoke.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ReceivedOffersFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Localize>(0), Function0<Localize> {

    override fun invoke(): Localize {
        return thisInject.getKoin().scopeRegistry.rootScope.get<Localize>(
            clazz = Localize::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
