/*
 * Each invoke resolves a Localize from the Koin scope tied to the stored component callbacks,
 * passing the optional qualifier and parameter producer through unchanged.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class AddDodoAddressFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {

    override fun invoke(): Localize =
        callbacks.getKoinScope().get(qualifier, parameters)
}
