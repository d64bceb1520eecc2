/*
 * Supplies a Localize on demand by resolving it from the Koin scope of the held
 * ComponentCallbacks, passing the stored qualifier and parameters through unchanged.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class CatalogsFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Localize {
    /**
     * The lookup runs on each invoke rather than at construction, so the scope is read only when a
     * value is requested.
     */
    override fun invoke(): Localize =
        thisInject.getKoinScope().get<Localize>(Localize::class, qualifier, parameters)
}
