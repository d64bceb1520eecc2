/*
 * Lazily supplies Localize: each invoke repeats the lookup in the Koin scope tied to the given
 * component, passing along the stored qualifier and parameters unchanged.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class SubCategoriesFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (ParametersDefinition)?
) : () -> Localize {
    override fun invoke(): Localize {
        return callbacks.getKoinScope().get(
            Localize::class,
            qualifier,
            parameters
        )
    }
}
