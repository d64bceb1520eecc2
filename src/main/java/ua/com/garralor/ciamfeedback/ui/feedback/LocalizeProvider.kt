/*
 * Supplies a Localize instance by looking it up in the component's Koin scope each time the
 * function is called.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

internal class LocalizeProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize by Localize::class.let({ cls ->
    {
        // The qualifier and parameters go to the lookup exactly as given, and either may be null.
        callbacks.getKoinScope().get(cls, qualifier, parameters)
    }
})
