/*
 * Lazily supplies CiamFeedbackProvider: the dependency is fetched from Koin on invoke, not when
 * this object is built.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.CiamFeedbackProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure8(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CiamFeedbackProvider {

    /**
     * Each call resolves through the held component's Koin scope, with qualifier and parameters
     * passed as given; unresolved types throw.
     */
    override fun invoke(): CiamFeedbackProvider {
        return componentCallbacks.getKoinScope().get(CiamFeedbackProvider::class, qualifier, parameters)
    }
}
