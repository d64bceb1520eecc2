/*
 * Resolves a Localize instance lazily, from the Koin scope of the given component, only when
 * invoked.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ConfirmPhoneFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    /**
     * Each call asks the scope again with the stored qualifier and parameters, so the result
     * depends on how Localize is defined there.
     */
    override fun invoke(): Localize =
        callbacks.getKoinScope().get(
            Localize::class,
            qualifier,
            parameters
        )
}
