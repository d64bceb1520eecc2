/*
 * Lazily supplies LoyaltyProvider: the stored callbacks, qualifier and parameters are used only
 * once it is invoked.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.LoyaltyProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoyaltyProvider {

    /**
     * Looks up the component's Koin scope on every call; the result is never null, because a
     * missing definition throws instead.
     */
    override fun invoke(): LoyaltyProvider {
        return componentCallbacks.getKoinScope().get(LoyaltyProvider::class, qualifier, parameters)
    }
}
