/*
 * Resolves Localize from the Koin scope of the given component each time it is invoked, passing
 * along the optional qualifier and parameter producer. Every invoke performs the scope lookup
 * again.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class EnterProfileFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Localize> {
    override fun invoke() = callbacks.getKoinScope().get<Localize>(
        qualifier, parameters
    )
}
