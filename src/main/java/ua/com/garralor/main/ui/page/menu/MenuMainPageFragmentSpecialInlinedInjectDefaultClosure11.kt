/*
 * Lazily supplies PlannerProvider: construction only stores the lookup inputs, and the lookup
 * happens on invoke.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.PlannerProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure11(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PlannerProvider {

    /**
     * Every call resolves from the component's Koin scope with the stored qualifier and parameters
     * unchanged; an unresolved type throws rather than returning null.
     */
    override fun invoke(): PlannerProvider {
        return componentCallbacks.getKoinScope().get(PlannerProvider::class, qualifier, parameters)
    }
}
