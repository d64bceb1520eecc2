/*
 * Supplies a MainProvider on demand by resolving it from the Koin scope of the captured
 * ComponentCallbacks, with the stored qualifier and parameter producer.
 */
package ua.com.garralor.valsarex.ui.promo.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.MainProvider

class PromotionsFragmentSpecialInlinedInjectDefaultClosure2(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> MainProvider {
    /**
     * Each call repeats the lookup; a null qualifier or parameters value is passed through as is.
     */
    override fun invoke(): MainProvider = thisInject.getKoinScope().get<MainProvider>(qualifier, parameters)
}
