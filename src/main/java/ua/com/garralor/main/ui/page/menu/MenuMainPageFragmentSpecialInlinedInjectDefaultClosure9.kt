/*
 * Lazily supplies MainProvider: the Koin lookup is postponed until this function is called.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure9(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainProvider {

    /**
     * Resolves from the component's Koin scope every time it is invoked, forwarding qualifier and
     * parameters unchanged; it throws if no definition matches.
     */
    override fun invoke(): MainProvider {
        return componentCallbacks.getKoinScope().get(MainProvider::class, qualifier, parameters)
    }
}
