/*
 * On each call, fetches a Localize from the given component's Koin scope, using the optional
 * qualifier and parameters. Whether the result is a new or shared instance depends on the Koin
 * definition.
 */
package ua.com.garralor.altanix.ui.feedback

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class AltaNixFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    override operator fun invoke(): Localize {
        return callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
    }
}
