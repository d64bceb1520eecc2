/*
 * Resolves a Localize instance from Koin each time it is invoked, using the optional qualifier and
 * the lazily built parameters.
 */
package ua.com.garralor.valsarex.ui.credit

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class CreditLocalizeProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {

    override fun invoke(): Localize {
        // The lookup always goes to the root scope, whichever component supplied the callbacks.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            Localize::class,
            qualifier,
            parameters
        )
    }

}
