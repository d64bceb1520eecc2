package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.ValsarexProvider

/**
 * Resolves ValsarexProvider from the callbacks' Koin scope each time it is invoked; qualifier and
 * parameters may both be null and are forwarded.
 */
class HomeFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ValsarexProvider {
    override fun invoke(): ValsarexProvider =
        callbacks.getKoinScope().get(ValsarexProvider::class, qualifier, parameters)


}
