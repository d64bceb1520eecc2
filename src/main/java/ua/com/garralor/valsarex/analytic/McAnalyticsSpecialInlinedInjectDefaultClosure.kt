/*
 * Supplies a ProductRepo by resolving it from the stored Koin scope with the optional qualifier
 * and parameters whenever it is invoked.
 */
package ua.com.garralor.valsarex.analytic

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import ua.com.garralor.valsarex.repo.products.ProductRepo

class McAnalyticsSpecialInlinedInjectDefaultClosure(
  private val scope: Scope,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ProductRepo {

  /**
   * Each call does a new scope lookup, so whether instances are shared depends on how ProductRepo
   * is declared in Koin.
   */
  override fun invoke(): ProductRepo = scope
    .get(
      clazz = ProductRepo::class,
      qualifier = qualifier,
      parameters = parameters
    )
}
