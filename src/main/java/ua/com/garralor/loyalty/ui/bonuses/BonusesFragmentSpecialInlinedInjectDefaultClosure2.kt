/*
 * Zero-argument function that resolves Localize from the root Koin scope reached through the given
 * ComponentCallbacks.
 */
package ua.com.garralor.loyalty.ui.bonuses

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class BonusesFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters:
    ParametersDefinition?
) : Lambda<Localize>(0), Function0<Localize> {

    /**
     * Each call looks the value up again, and passes the nullable qualifier and parameters through
     * unchanged.
     */
    override fun invoke() = thisInject.getKoin().scopeRegistry.rootScope.get<Localize>(qualifier, parameters)
}
