/*
 * Looks up Localize in the Koin scope of the given component each time it is invoked, passing the
 * qualifier and parameters supplied at construction; whether the same instance comes back depends
 * on the Koin definition.
 */
package ua.com.garralor.stores.ui.locator.map

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class StoreMapFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {

    override fun invoke(): Localize {
        return callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
    }
}
