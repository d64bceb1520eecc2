/*
 * Works as a function object that looks up a ProductRepo from Koin each time it is called, using
 * the given qualifier and parameters.
 */
package ua.com.garralor.valsarex.analytic

import di.HashCombiner
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.products.ProductRepo

class ProductRepoLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProductRepo {
    /**
     * The scope comes from HashCombiner.scopeOf(component) on every call, so nothing resolved
     * earlier is kept here.
     */
    override fun invoke() = HashCombiner.scopeOf(component).get<ProductRepo>(qualifier, parameters)
}
