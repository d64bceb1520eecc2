/*
 * Zero-argument function that resolves BonusesScreenAnalytics from the root scope of the Koin
 * container reached through the given ComponentCallbacks.
 */
package ua.com.garralor.loyalty.ui.bonuses

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.loyalty.manager.analytic.BonusesScreenAnalytics

class BonusesFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters:
    ParametersDefinition?
) : Lambda<BonusesScreenAnalytics>(0), Function0<BonusesScreenAnalytics> {

    /**
     * Each call performs a new lookup, with qualifier and parameters passed as given. Whether the
     * same instance comes back depends on how the Koin definition is declared.
     */
    override fun invoke() = thisInject.getKoin().scopeRegistry.rootScope.get<BonusesScreenAnalytics>(qualifier,
        parameters
    )
}
