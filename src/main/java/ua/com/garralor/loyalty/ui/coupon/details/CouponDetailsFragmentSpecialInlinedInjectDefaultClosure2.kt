/*
 * Supplies a ClipboardManager on demand by resolving it from Koin each time it is invoked, so it
 * can serve as a deferred dependency factory.
 */
package ua.com.garralor.loyalty.ui.coupon.details

import android.content.ClipboardManager
import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CouponDetailsFragmentSpecialInlinedInjectDefaultClosure2(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<ClipboardManager> {
    override fun invoke(): ClipboardManager {
        // Lookup always goes to the root scope, and the optional qualifier and parameter factory
        // are passed through unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(ClipboardManager::class, qualifier, parameters)
    }
}
