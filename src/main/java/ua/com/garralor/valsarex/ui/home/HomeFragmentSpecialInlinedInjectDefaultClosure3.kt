/*
 * Defers getting a ShopRepo until invoked, then asks the Koin scope of the given
 * ComponentCallbacks for it. The qualifier and parameter producer may each be null and are
 * forwarded as they are.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class HomeFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ShopRepo {
    override fun invoke(): ShopRepo =
        callbacks.getKoinScope().get(ShopRepo::class, qualifier, parameters)


}
