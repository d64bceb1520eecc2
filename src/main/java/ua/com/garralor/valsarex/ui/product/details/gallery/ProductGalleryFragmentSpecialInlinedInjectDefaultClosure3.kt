/*
 * Packages a later Koin lookup of MainProvider as a no-argument function, storing the component,
 * optional qualifier and optional parameter supplier until invoke is called.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class ProductGalleryFragmentSpecialInlinedInjectDefaultClosure3 : () -> Any? {
    /**
     * Resolution happens on every invoke. A null function means no injection parameters are handed
     * to the MainProvider definition.
     */
    override operator fun invoke(): Any? { return (callbacks.getKoinScope().get(MainProvider::class, qualifier, function)); }
    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?)  {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
}
