/*
 * Keeps a periodic background proximity check scheduled only while location permission is granted,
 * device location is enabled and near-store pushes are enabled. startMonitoring combines those
 * three flows. On each emission it either enqueues or cancels a single GeoFencesWorker job
 * identified by a fixed unique name. Because the name is unique, repeated starts never stack
 * duplicate jobs.
 */
package ua.com.garralor.discount.service

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.common.util.coroutines.observeForever
import ua.com.garralor.discount.repo.geo.GeoRepo

class GeofencesService(
    private val workManager: WorkManager,
    private val geoRepo: GeoRepo,
    private val location: Location,
    private val permissionHelper: PermissionHelper
) {

    private fun startPeriodicLocationRequest() {
        val workRequest =
            PeriodicWorkRequestBuilder<GeoFencesWorker>(
                PERIODIC_WORK_PERIOD_MINUTES,
                TimeUnit.MINUTES
            ).build()

        // With REPLACE, any existing job under this name is cancelled and the new request is
        // enqueued, so every all-true emission restarts the 15-minute schedule.
        workManager.enqueueUniquePeriodicWork(
            WORK_NAME_PERIODIC_LOCATION_REQUEST,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    private fun stopPeriodicLocationRequest() {
        workManager.cancelUniqueWork(WORK_NAME_PERIODIC_LOCATION_REQUEST)
    }

    fun startMonitoring() {
        combine(
            permissionHelper.isLocationPermissionGrantedFlow(),
            location.isEnabledFlow(),
            geoRepo.isNearStorePushEnabledFlow()
        ).observeForever {
            // Example: true, true, false makes all() false, so the job is cancelled; a cancel with
            // nothing enqueued does nothing.
            if (it.toList().all { flag -> flag }) {
                startPeriodicLocationRequest()
            } else {
                stopPeriodicLocationRequest()
            }
        }
    }

    companion object {
        /**
         * Fifteen minutes is WorkManager's minimum periodic interval.
         */
        private const val PERIODIC_WORK_PERIOD_MINUTES = 15L
        private const val WORK_NAME_PERIODIC_LOCATION_REQUEST = "periodic_location_request_work"
    }
}
