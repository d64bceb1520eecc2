/*
 * Runs as a WorkManager coroutine job that decides whether the user is near the selected store and
 * records that answer in GeoRepo. It takes one location reading under a time limit, asks GeoRepo
 * about proximity, then stores the resulting boolean. Both dependencies are resolved lazily from
 * Koin.
 */
package ua.com.garralor.discount.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.discount.repo.geo.GeoRepo

class GeoFencesWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), KoinComponent {

    private val locationSource: LocationSource by inject()
    private val geoRepo: GeoRepo by inject()

    override suspend fun doWork(): Result {
        // If no location arrives within 10,000 ms, or the reading is null, the proximity check is
        // skipped and isUserNear becomes false.
        val isUserNear = withTimeoutOrNull(10_000) {
            locationSource.getLocation()
        }?.let {
            geoRepo.isUserNearSelectedStore(
                it
            )
        } ?: false
        geoRepo.setIsUserNearStore(isUserNear)
        // Success is returned in every case, including a timeout, so WorkManager never retries
        // this run.
        return Result.success()
    }
}
