/*
 * Defers resolving ShopRepo from Koin behind a no-argument function: construction just captures
 * the component, qualifier and parameter supplier for a later invoke.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class ProductGalleryFragmentSpecialInlinedInjectDefaultClosure2 : () -> Any? {
    /**
     * The lookup uses the scope reachable from callbacks at call time, not at construction. A null
     * qualifier picks the unqualified ShopRepo definition.
     */
    override operator fun invoke(): Any? { return (callbacks.getKoinScope().get(ShopRepo::class, qualifier, function)); }
    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?)  {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
}
