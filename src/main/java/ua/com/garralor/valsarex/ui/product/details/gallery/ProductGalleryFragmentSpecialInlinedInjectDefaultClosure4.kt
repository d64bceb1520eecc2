/*
 * Wraps retrieval of CartService from Koin in a no-argument function: the constructor records the
 * component, qualifier and parameter supplier, and the scope is consulted only when invoke runs.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.service.cart.CartService

class ProductGalleryFragmentSpecialInlinedInjectDefaultClosure4 : () -> Any? {
    /**
     * Returns Any?, so the caller casts to CartService. If the scope cannot resolve CartService,
     * the failure surfaces here rather than at construction.
     */
    override operator fun invoke(): Any? { return (callbacks.getKoinScope().get(CartService::class, qualifier, function)); }
    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?)  {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
}
