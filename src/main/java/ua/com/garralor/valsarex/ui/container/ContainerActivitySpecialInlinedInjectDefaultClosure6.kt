/*
 * Turns a ShopRepo lookup into a callable that, on each invoke, asks the Koin scope of the held
 * ComponentCallbacks for the matching definition.
 */
package ua.com.garralor.valsarex.ui.container

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class ContainerActivitySpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?
) : Function0<ShopRepo> {
    /**
     * Whether calls share one ShopRepo depends on how the scope defines it, not on this class.
     */
    override fun invoke(): ShopRepo = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameter)
}
