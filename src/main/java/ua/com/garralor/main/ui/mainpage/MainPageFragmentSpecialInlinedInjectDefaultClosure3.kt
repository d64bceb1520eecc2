package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.ValsarexProvider

/**
 * Resolves ValsarexProvider from the Koin root scope; a null qualifier selects the unqualified
 * definition, and null parameters pass none.
 */
class MainPageFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ValsarexProvider {

    override operator fun invoke(): ValsarexProvider {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            ValsarexProvider::class, qualifier, parameters
        )
    }
}
