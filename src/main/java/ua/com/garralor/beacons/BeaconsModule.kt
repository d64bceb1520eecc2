/*
 * Registers the beacons module's lifecycle handlers and starts its services from them. On module
 * start, scanning, offer updates and info pushes are started in that order inside one moduleScope
 * coroutine on the main dispatcher. On user start, the update service starts and store statuses
 * are refreshed directly on the calling thread. Clearing user data launches a repository wipe in
 * moduleScope. Every service is fetched from Koin at call time, so the modules from getDiModules
 * must be loaded before any handler runs.
 */
package ua.com.garralor.beacons

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.get
import ua.com.garralor.beacons.di.DiModules
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.notification.InfoPushService
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.service.update.UpdateOffersScheduler
import ua.com.garralor.beacons.service.update.UpdateService
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner

object BeaconsModule : AppModule(
    key = AppModuleKey.BEACONS
) {

    override fun getDiModules(enabled: Boolean) = DiModules(enabled)

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        with(lifecycleOwner) {
            doOnModuleStart(::onModuleStart)
            doOnUserStart(::onUserStart)
            doOnUserDataClear(::onClearUserData)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onModuleStart() {
        moduleScope.launch(Dispatchers.Main) {
            get<ScanService>().start()
            get<UpdateOffersScheduler>().updateOfferInformation()
            get<InfoPushService>().start()
        }
    }

    private fun onUserStart() {
        // Both calls go to the same instance, and start comes first.
        val service = get<UpdateService>()
        service.start()
        service.updateStoresStatuses()
    }

    private fun onClearUserData() {
        moduleScope.launch {
            get<ModuleRepo>().clearUserData()
        }
    }
}
