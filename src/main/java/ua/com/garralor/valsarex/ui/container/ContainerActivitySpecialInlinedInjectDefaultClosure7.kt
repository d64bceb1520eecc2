/*
 * An internal function object that fetches OnProductEvent from the Koin scope of its
 * ComponentCallbacks whenever invoke is called, applying the held qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.container

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ContainerActivitySpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?
) : Function0<OnProductEvent> {
    /**
     * The parameter producer is handed over unevaluated, so it only runs if the definition needs
     * parameters.
     */
    override fun invoke(): OnProductEvent = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameter)
}
