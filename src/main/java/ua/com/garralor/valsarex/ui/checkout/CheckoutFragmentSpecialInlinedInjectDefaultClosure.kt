/*
 * Resolves CheckoutRepo only when invoked, from the Koin scope of the given component, passing the
 * optional qualifier and parameter producer through unchanged. Each call does a fresh lookup and
 * holds no result.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo

class CheckoutFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<CheckoutRepo> {
    override fun invoke() : CheckoutRepo =
        callbacks
            .getKoinScope()
            .get(CheckoutRepo::class, qualifier, parameters)
}
