/*
 * Resolves a DiscountProvider from the Koin scope of the stored component each time it is called,
 * using the captured qualifier and parameters.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.DiscountProvider

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DiscountProvider {
    /**
     * The lookup happens here, not in the constructor, so a missing DiscountProvider definition
     * only surfaces on the first call.
     */
    override fun invoke(): DiscountProvider =
        callbacks.getKoinScope().get(qualifier, parameters)
}
