/*
 * Resolves Localize from the Koin scope of the given component, using the stored qualifier and
 * parameters; each invocation asks the scope again rather than keeping a result.
 */
package ua.com.garralor.valsarex.ui.address.form

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class AddressFormFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Localize {
    override fun invoke() =
        componentCallbacks.getKoinScope().get<Localize>(qualifier, parameters)
}
