/*
 * Registers the scan-related services as Koin singletons when invoked on a module. UpdateService
 * and InfoPushService take their definitions from separate objects, while ScanService is built
 * inline with each of its nine dependencies resolved through get().
 */
package ua.com.garralor.beacons.di

import org.koin.core.module.Module
import ua.com.garralor.beacons.service.notification.InfoPushService
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.service.update.UpdateService

internal object DiModuleScanModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<UpdateService>(definition = DiModuleScanModuleClosure1x1)
        module.single<InfoPushService>(definition = DiModuleScanModuleClosure1x2)
        // Every get() below must match a definition somewhere in the same Koin graph, or building
        // ScanService fails when it is first requested.
        module.single<ScanService> {
            ScanService(
                context = get(),
                workManager = get(),
                moduleRepo = get(),
                storeProvider = get(),
                authProvider = get(),
                bluetooth = get(),
                location = get(),
                locationSource = get(),
                battery = get()
            )
        }
    }
}
