/*
 * Holds a deferred Koin lookup of Localize as a no-argument function: the constructor only stores
 * its arguments, and nothing is resolved until invoke runs.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ProductGalleryFragmentSpecialInlinedInjectDefaultClosure : () -> Any? {
    /**
     * Each call queries the component's Koin scope again. The result is typed Any?, so the caller
     * must cast it to Localize.
     */
    override operator fun invoke(): Any? { return (callbacks.getKoinScope().get(Localize::class, qualifier, function)); }
    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?)  {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
}
