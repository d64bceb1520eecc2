package ua.com.garralor.beacons.service.scan

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.AuthProvider

/**
 * Starts the scan service when scanning can give offers (Bluetooth and location usable, the
 * battery not drained by it, not known to be away from the store, signed in, the store's offers
 * available and beacons to look for) and stops it otherwise.
 */
class CheckScanConstraintsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val scanService: ScanService by inject()
    private val moduleRepo: ModuleRepo by inject()
    private val authProvider: AuthProvider by inject()

    override suspend fun doWork(): Result {
        val canScan = !scanService.constrainedFlow.first() &&
            !scanService.batteryConstrainedFlow.first() &&
            scanService.nearStoreFlow.first() != false &&
            authProvider.isAuthorized() &&
            moduleRepo.isActiveStoreAvailable() &&
            !moduleRepo.getBeaconsFlow().first().isNullOrEmpty()
        withContext(Dispatchers.Main) {
            if (canScan) ScanSystemService.startForeground(applicationContext)
            else ScanSystemService.stop(applicationContext)
        }
        return Result.success()
    }
}
