/*
 * Supplies a Localize on demand by resolving it from the Koin scope of the stored component
 * callbacks.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    /**
     * The qualifier and parameters lambda may be null and are passed to Koin as they are; Koin's
     * get throws if no definition matches.
     */
    override fun invoke(): Localize =
        callbacks.getKoinScope().get(qualifier, parameters)
}
