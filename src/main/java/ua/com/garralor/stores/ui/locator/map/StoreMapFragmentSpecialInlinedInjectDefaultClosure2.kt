/*
 * Resolves ClipboardManager from the Koin scope of the given component on every invoke, with the
 * qualifier and parameters fixed at construction, so the lookup is deferred until the function is
 * called.
 */
package ua.com.garralor.stores.ui.locator.map

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.util.ClipboardManager

class StoreMapFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ClipboardManager {
    override fun invoke(): ClipboardManager {
        return callbacks.getKoinScope().get(ClipboardManager::class, qualifier, parameters)
    }
}
