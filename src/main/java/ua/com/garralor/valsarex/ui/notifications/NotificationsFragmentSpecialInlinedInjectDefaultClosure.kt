/*
 * Supplies a Localize instance on demand: each invoke resolves it from the Koin scope of the
 * captured ComponentCallbacks, applying the optional qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.notifications

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

internal class NotificationsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    /**
     * The Koin scope lookup runs again on every call rather than being cached here.
     */
    override fun invoke(): Localize = callbacks.getKoinScope()
        .get<Localize>(clazz = Localize::class, qualifier = qualifier, parameters = parameters)
}
