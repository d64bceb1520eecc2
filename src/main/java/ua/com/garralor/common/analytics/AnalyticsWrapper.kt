/*
 * Sends named events to Analytics as a Bundle and, unless turned off, to AppsFlyer as a map, with
 * Params filling both forms from each put. Callers either build the Params synchronously through
 * logEvent or logAppsFlyerEvent, or through launchLogEvent, whose builder runs in a
 * main-dispatcher coroutine and may therefore call suspend helpers such as putSelectedStoreId.
 * Subclasses can override the open overloads to change how events are delivered.
 */
package ua.com.garralor.common.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.tortevio.core.data.Money
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.di.provider.StoreProvider

abstract class AnalyticsWrapper : KoinComponent {

    val coroutineScope: CoroutineScope = MainScope()

    private val analytics: Analytics by inject()
    /**
     * Read from AppsFlyerLib on every access rather than stored in a field.
     */
    private val appsFlyerLib: AppsFlyerLib get() = AppsFlyerLib.getInstance()
    private val ctx: Context by inject()
    private val storeProvider: StoreProvider by inject()

    companion object {
        /*bundle for Analytics, map for AppsFlyer*/
        class Params {
            private val map = mutableMapOf<String, Any?>()
            private val bundle = Bundle()

            fun asBundle(): Bundle {
                return bundle
            }

            fun asMap(): Map<String, Any?> {
                return map
            }

            fun put(key: String, value: Double?) {
                map[key] = value
                // A null Double is still recorded in the map but left out of the bundle, while a
                // null String goes into both.
                value?.let { bundle.putDouble(key, it) }
            }

            fun put(key: String, value: String?) {
                map[key] = value
                bundle.putString(key, value)
            }

            fun put(key: String, value: Boolean) {
                map[key] = value
                bundle.putBoolean(key, value)
            }

            fun put(key: String, value: Int) {
                map[key] = value
                bundle.putInt(key, value)
            }

            fun put(key: String, value: Money?) {
                // Converted to a Double by dividing by 100.0, so 1250 coins becomes 12.5, and null
                // Money stays null.
                put(key, value?.let { it.coins / 100.0 })
            }

            fun put(key: String, value: List<Params>) {
                map[key] = value.map { it.asMap() } //for AppsFlyer
                // Each nested Params adds its own map to the AppsFlyer list and its own bundle to
                // the Analytics array.
                bundle.putParcelableArray(key, value.map { it.asBundle() }.toTypedArray()) //for Analytics
            }
        }
    }

    fun launchLogEvent(
        name: String,
        appsFlyer: Boolean = true,
        params: suspend Params.() -> Unit = {}
    ) {
        coroutineScope.launch {
            val p = Params()
            // The builder finishes, including any suspend lookups, before the event is sent.
            params(p)
            logEvent(name, appsFlyer, p)
        }
    }

    open fun logAppsFlyerEvent(
        name: String,
        params: Params
    ){
        appsFlyerLib.logEvent(ctx,name,params.asMap())
    }

    open fun logEvent(
        name: String,
        appsFlyer: Boolean,
        params: Params
    ) {
        analytics.logEvent(name,params.asBundle())
        if (appsFlyer){
            logAppsFlyerEvent(name,params)
        }
    }

    suspend fun Params.putSelectedStoreId() {
        // The store_id key is added only when a store is selected, and is left out otherwise.
        storeProvider.getSelectedStoreId()?.let { put("store_id", it) }
    }

    fun logAppsFlyerEvent(
        name: String,
        params: Params.() -> Unit,
    ) {
        val p = Params()
        params(p)
        logAppsFlyerEvent(name, p)
    }

    fun logEvent(
        name: String,
        appsFlyer: Boolean = true,
        params: Params.() -> Unit = {}
    ) {
        val p = Params()
        params(p)
        logEvent(name, appsFlyer, p)
    }

}
