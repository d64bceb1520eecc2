/*
 * Resolves Localize from the given component's Koin scope on every invocation, passing the
 * optional qualifier and parameters through. Any caching of the instance depends on the Koin
 * definition.
 */
package ua.com.garralor.valsarex.ui.search.manual

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

public class SearchFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    override fun invoke(): Localize = callbacks
        .getKoinScope()
        .get(Localize::class, qualifier, parameters)
}
