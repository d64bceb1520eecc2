/*
 * Resolves a ShopRepo on every invoke from the Koin scope belonging to the held component,
 * forwarding the optional qualifier and parameters untouched. A single or factory declaration in
 * Koin decides whether callers get one shared repository or fresh ones.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.repo.shop.ShopRepo

class ProductDetailsFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShopRepo {
    override fun invoke() = callbacks.getKoinScope().get<ShopRepo>(qualifier = qualifier, parameters = parameters)
}
