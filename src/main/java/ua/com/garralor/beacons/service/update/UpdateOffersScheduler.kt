package ua.com.garralor.beacons.service.update

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val UPDATE_OFFERS_WORK = "UpdateOffersInformation"

/**
 * Keeps the offers of the selected store up to date: once a day, when the network is up, the
 * stores statuses are checked and offers loaded unless they were loaded today.
 */
class UpdateOffersScheduler(private val workManager: WorkManager) {

    fun updateOfferInformation() {
        val request = PeriodicWorkRequestBuilder<UpdateOffersWorker>(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP: a schedule already made stays as it is.
        workManager.enqueueUniquePeriodicWork(UPDATE_OFFERS_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}

class UpdateOffersWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val updateService: UpdateService by inject()

    override suspend fun doWork(): Result {
        updateService.updateStoresStatuses()
        return if (updateService.loadOffersIfNeeded()) Result.success() else Result.retry()
    }
}
