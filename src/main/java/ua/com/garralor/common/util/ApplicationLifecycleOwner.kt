/*
 * Builds an app-wide lifecycle from the activity callbacks of an Application, using counters of
 * created and started activities. The first created activity moves the registry to STARTED and the
 * last destroyed one back to CREATED. The first started activity moves it to RESUMED and the last
 * stopped one back to STARTED. Nothing changes until start registers the callbacks, so the state
 * stays INITIALIZED before then.
 */
package ua.com.garralor.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ApplicationLifecycleOwner : LifecycleOwner {
    private var createdActivitiesCount = 0

    private var startedActivitiesCount = 0
    private val lifeCycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        lifeCycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    private val lifecycleCallbacks = object : EmptyActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdActivitiesCount++
            if (createdActivitiesCount == 1) {
                lifeCycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdActivitiesCount--
            if (createdActivitiesCount <= 0) {
                lifeCycleRegistry.currentState = Lifecycle.State.CREATED
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivitiesCount++
            if (startedActivitiesCount == 1) {
                lifeCycleRegistry.currentState = Lifecycle.State.RESUMED
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivitiesCount--
            if (startedActivitiesCount <= 0) {
                lifeCycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }
    }

    override val lifecycle: LifecycleRegistry
        get() = lifeCycleRegistry

    fun start(app: Application) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
