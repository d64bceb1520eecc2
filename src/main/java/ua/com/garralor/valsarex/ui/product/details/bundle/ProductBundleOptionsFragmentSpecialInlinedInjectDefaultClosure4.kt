/*
 * Resolves a Localize from the Koin scope of the given component on each call, passing the
 * optional qualifier and parameters through; Koin throws if no matching definition is registered.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ProductBundleOptionsFragmentSpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Localize {
    override fun invoke(): Localize = thisInject.getKoinScope().get(qualifier, parameters)
}
