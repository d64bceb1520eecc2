/*
 * Resolves AuthProvider from the Koin scope of the held component at invoke time, not at
 * construction, passing the optional qualifier and parameter producer straight through. Each call
 * repeats the lookup.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.AuthProvider

class CheckoutFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<AuthProvider> {
    override fun invoke() : AuthProvider =
        callbacks
            .getKoinScope()
            .get(AuthProvider::class, qualifier, parameters)
}
