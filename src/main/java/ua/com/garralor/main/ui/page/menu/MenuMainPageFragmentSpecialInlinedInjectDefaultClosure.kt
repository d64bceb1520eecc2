/*
 * Lazily supplies Localize: nothing is looked up when this is built, only when it is invoked.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {

    /**
     * Each call asks the held component's Koin scope, passing qualifier and parameters through
     * unchanged; if there is no matching definition, it throws.
     */
    override fun invoke(): Localize {
        return componentCallbacks.getKoinScope().get(Localize::class, qualifier, parameters)
    }
}
