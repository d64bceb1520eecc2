/*
 * Resolves MainPageViewModel from the Koin root scope on each invocation, as a plain lookup rather
 * than through a ViewModel store.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainPageFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainPageViewModel {

    override operator fun invoke(): MainPageViewModel {
        // Reads rootScope directly; a null qualifier returns the unqualified definition, and a
        // missing definition makes get throw.
        return callbacks.getKoin().rootScope.get(
            MainPageViewModel::class, qualifier, parameters
        )
    }
}
