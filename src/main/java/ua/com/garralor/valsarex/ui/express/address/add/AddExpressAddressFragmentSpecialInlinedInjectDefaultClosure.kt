/*
 * Packs a Localize lookup into a function object, so resolution happens only when invoke is
 * called.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

// Resolves Localize from the Koin root scope.
class AddExpressAddressFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> Localize {

    /**
     * Uses the Koin root scope rather than any scope of the component; qualifier and parameters
     * pass straight through and may be null.
     */
    override fun invoke(): Localize =
        thisInject.getKoin().scopeRegistry.rootScope.get(Localize::class, qualifier, parameters)
}
