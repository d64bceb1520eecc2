/*
 * Turns the process's start and stop events into a Boolean flow, lets any flow be replaced by null
 * while the scan service reports a constraint, and holds scan timing and limit values.
 */
package ua.com.garralor.beacons.service.scan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

internal val processActiveFlow = callbackFlow<Boolean> {
    val lifecycleOwner = ProcessLifecycleOwner.get()
    val lifecycle = lifecycleOwner.lifecycle
    val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            trySend(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            trySend(false)
        }
    }
    lifecycle.addObserver(observer)
    // Keeps the flow open until collection ends, then removes the observer.
    awaitClose { lifecycle.removeObserver(observer) }
}

/**
 * Filters this flow of states based on the scanConstrains. If any constrain is met,
 * it returns null.
 */
fun <T> Flow<T>.takeUnlessScanConstrained(
    scanService: ScanService
) = this.combine(scanService.constrainedFlow) { value, constrained ->
    if (constrained) {
        // combine emits only after both flows have emitted once, then again whenever either
        // changes, so a later false restores the latest value.
        null
    } else {
        value
    }
}

private const val NEAR_STORE_RADIUS = 1_000
/**
 * Equals 600,000 ms.
 */
internal val CHECK_NEAR_STORE_INTERVAL = TimeUnit.MINUTES.toMillis(10L) //10 minutes
private const val BATTERY_CHECK_INTERVAL = 60_000L //1 minute
private const val BATTERY_DRAIN_LIMIT = 0.2
