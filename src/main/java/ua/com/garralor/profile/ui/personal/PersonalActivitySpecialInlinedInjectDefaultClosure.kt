/*
 * Deferred lookup that resolves a Localize instance from the Koin scope bound to thisRef, passing
 * the optional qualifier and parameter factory through unchanged.
 */
package ua.com.garralor.profile.ui.personal

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PersonalActivitySpecialInlinedInjectDefaultClosure(
    private val thisRef: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    /**
     * A new lookup runs on every call, and Koin throws if the scope has no matching definition.
     */
    override fun invoke(): Localize =
        thisRef.getKoinScope().get<Localize>(qualifier = qualifier, parameters = parameters)
}
