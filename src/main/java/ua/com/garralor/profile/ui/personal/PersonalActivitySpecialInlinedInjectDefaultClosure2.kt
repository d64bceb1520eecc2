/*
 * Deferred lookup that resolves an AuthProvider from the Koin scope bound to thisRef, passing the
 * optional qualifier and parameter factory through unchanged.
 */
package ua.com.garralor.profile.ui.personal

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.AuthProvider

class PersonalActivitySpecialInlinedInjectDefaultClosure2(
    private val thisRef: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthProvider {
    /**
     * Every call performs a fresh scope lookup, and Koin throws when that scope has no matching
     * AuthProvider definition.
     */
    override fun invoke(): AuthProvider =
        thisRef.getKoinScope().get<AuthProvider>(qualifier = qualifier, parameters = parameters)
}
