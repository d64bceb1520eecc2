/*
 * Works as a function object that looks up a ShopRepo from Koin on each call, using the stored
 * qualifier and parameters.
 */
package ua.com.garralor.valsarex.analytic

import di.HashCombiner
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class ShopRepoLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopRepo {
    /**
     * Resolves through the scope returned for the component each time it is called.
     */
    override fun invoke() = HashCombiner.scopeOf(component).get<ShopRepo>(qualifier, parameters)
}
