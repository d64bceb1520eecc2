/*
 * Resolves ClipboardManager from the root scope of the Koin instance reached through the given
 * component callbacks, and passes on the optional qualifier and parameters unchanged.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.content.ClipboardManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ClipboardManager {

    /**
     * Each call looks the instance up again; whether the same manager comes back depends on its
     * Koin definition, and get throws when none matches.
     */
    override fun invoke(): ClipboardManager =
        callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
}
