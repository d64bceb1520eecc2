/*
 * Resolves AuthProvider from the component's Koin scope whenever invoked, so obtaining it waits
 * until first use.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.AuthProvider

/** Resolves [AuthProvider] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AuthProvider {
    /**
     * There is no caching here. Whether repeated calls yield one instance depends on how the Koin
     * definition is declared.
     */
    override operator fun invoke(): AuthProvider =
        thisInject.getKoinScope().get(qualifier, parameters)
}
