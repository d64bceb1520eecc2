/*
 * Base for analytics senders: each event goes to the Analytics service injected by Koin and is
 * logged at debug level under the tag "Analytics" with the subclass's name. Subclasses fill event
 * bundles through the lambda overload, using helpers that add the store and app instance ids. They
 * can also run suspend work on an IO scope whose SupervisorJob keeps one failed job from
 * cancelling the rest.
 */
package ua.com.garralor.common.analytics

import android.os.Bundle
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ua.com.garralor.cloudservices.analytics.Analytics

abstract class AnalyticsManager : KoinComponent {
    private val analytics: Analytics by inject()
    protected val analyticsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    protected fun launch(block: suspend () -> Unit) {
        analyticsScope.launch { block() }
    }

    open fun sendEvent(eventKey: String, data: Bundle? = null) {
        analytics.sendEvent(eventKey, data)
        Log.d("Analytics", "${this@AnalyticsManager::class.simpleName} event: $eventKey, data: $data")
    }

    fun sendEvent(eventKey: String, block: Bundle.() -> Unit) {
        Bundle().apply(block)
            .also { sendEvent(eventKey, it) }
    }

    protected fun Bundle.withStore(storeId: Int?): Bundle = apply {
        // A null storeId leaves the bundle unchanged.
        storeId?.also { putInt("StoreID", it) }
    }

    protected fun Bundle.putAppInstanceId(uuid: UUID) =
        putString("AIID", uuid.toString())
}
