/*
 * Looks up a Localize each time it is invoked, from the Koin scope of the given
 * ComponentCallbacks, passing its optional qualifier and parameters to that lookup unchanged.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class EnterCardNumberFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {

    override fun invoke() = callbacks.getKoinScope().get<Localize>(qualifier, parameters)
}
