/*
 * Defers Localize lookup until it is invoked, then fetches it from the Koin container reached
 * through the callbacks, passing the stored qualifier and parameter definition as they are.
 * Building the object resolves nothing.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class AllOffersFragmentSpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks,
                                                          private val qualifier: Qualifier?,
                                                          private val parameters: ParametersDefinition?)
    : () -> Localize {
    override fun invoke(): Localize = callbacks.getKoin().get<Localize>(qualifier, parameters)
}
