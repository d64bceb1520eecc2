/*
 * Fetches the CrashReporting instance from the component's Koin scope when invoked, keeping the
 * lookup out of construction time.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.cloudservices.crashreporting.CrashReporting

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure9(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CrashReporting {
    /**
     * Resolution errors from Koin, such as a missing definition, propagate to whoever invokes
     * this.
     */
    override fun invoke(): CrashReporting =
        callbacks.getKoinScope().get(qualifier, parameters)
}
