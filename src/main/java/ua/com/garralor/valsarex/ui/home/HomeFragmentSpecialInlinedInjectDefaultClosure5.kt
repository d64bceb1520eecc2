/*
 * Supplies a MainProvider on demand by querying the Koin scope of the held ComponentCallbacks.
 * Nothing resolves at construction, and each invoke forwards the nullable qualifier and parameter
 * producer as they are.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class HomeFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MainProvider {
    override fun invoke(): MainProvider =
        callbacks.getKoinScope().get(MainProvider::class, qualifier, parameters)


}
