/*
 * Resolves TutorialManager from Koin's root scope on each invocation, using the Koin instance
 * reached through the given component and forwarding the optional qualifier and parameters
 * supplier.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class OffersInCartTutorialManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TutorialManager> by {
    callbacks.getKoin().scopeRegistry.rootScope.get<TutorialManager>(TutorialManager::class, qualifier, parameters)
}
