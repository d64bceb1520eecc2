/*
 * Supplies a StoreProvider on demand: each call looks it up in the Koin scope of the wrapped
 * component, passing along the optional qualifier and parameters.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

/**
 * Resolves the [StoreProvider] from the Koin scope of the given component.
 */
class ScannedFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> StoreProvider {

    /**
     * The lookup runs on every call rather than at construction, so the component's Koin scope
     * must exist by the time this is invoked.
     */
    override fun invoke(): StoreProvider =
        callbacks.getKoinScope().get(StoreProvider::class, qualifier, parameters)
}
