/*
 * Each call looks up a Localize from the Koin scope of the owning component, passing along the
 * optional qualifier and parameters factory.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class CatalogsActivitySpecialInlinedInjectDefaultClosure(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {

    override fun invoke(): Localize {
        // The lookup runs on every call, not at construction, so the scope and a matching
        // definition must exist by then, or Koin throws.
        return owner.getKoinScope()
            .get(clazz = Localize::class, qualifier = qualifier, parameters = parameters)
    }
}
