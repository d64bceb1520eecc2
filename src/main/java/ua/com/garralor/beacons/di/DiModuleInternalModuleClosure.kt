package ua.com.garralor.beacons.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.BeaconsProvider
import ua.com.garralor.common.notification.NotificationHelper
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Battery
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Bluetooth
import ua.com.garralor.common.sdk.datasource.local.devicestatus.DeviceBluetooth
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location

/**
 * Registers the module's storage, repository, screens' view models, analytics and the device
 * statuses its scan reads, from the definition closures beside it.
 */
internal object DiModuleInternalModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single(LOCALIZE, definition = DiModuleInternalModuleClosure1x1) bind Localize::class
            single(definition = DiModuleInternalModuleClosure1x2) bind BeaconsProvider::class
            viewModel(definition = DiModuleInternalModuleClosure1x3)
            viewModel(definition = DiModuleInternalModuleClosure1x4)
            viewModel(definition = DiModuleInternalModuleClosure1x5)
            viewModel(definition = DiModuleInternalModuleClosure1x6)
            viewModel(definition = DiModuleInternalModuleClosure1x7)
            factory(definition = DiModuleInternalModuleClosure1x8)
            viewModel(definition = DiModuleInternalModuleClosure1x9)
            viewModel(definition = DiModuleInternalModuleClosure1x10)
            single(definition = DiModuleInternalModuleClosure1x11)
            viewModel(definition = DiModuleInternalModuleClosure1x12)
            viewModel(definition = DiModuleInternalModuleClosure1x13)
            viewModel(definition = DiModuleInternalModuleClosure1x14)
            viewModel(definition = DiModuleInternalModuleClosure1x15)
            viewModel(definition = DiModuleInternalModuleClosure1x16)
            viewModel(definition = DiModuleInternalModuleClosure1x17)
            viewModel(definition = DiModuleInternalModuleClosure1x18)
            factory(definition = DiModuleInternalModuleClosure1x19)
            single(definition = DiModuleInternalModuleClosure1x20)
            single(definition = DiModuleInternalModuleClosure1x21)
            single(BEACONS_NOTIFICATIONS, definition = DiModuleInternalModuleClosure1x22)
            single(definition = DiModuleInternalModuleClosure1x23)
            single(definition = DiModuleInternalModuleClosure1x24)
            single(definition = DiModuleInternalModuleClosure1x25)
            single(definition = DiModuleInternalModuleClosure1x26)
            single(definition = DiModuleInternalModuleClosure1x27)
            single(definition = DiModuleInternalModuleClosure1x28)
            single(definition = DiModuleInternalModuleClosure1x29)
            single(definition = DiModuleInternalModuleClosure1x30)
            single(definition = DiModuleInternalModuleClosure1x31) bind ModuleRepo::class
            single(definition = DiModuleInternalModuleClosure1x32)
            single(definition = DiModuleInternalModuleClosure1x33)
            single(definition = DiModuleInternalModuleClosure1x34)
            single(TUTORIAL_STORAGE, definition = DiModuleInternalModuleClosure1x35)
            single(definition = DiModuleInternalModuleClosure1x36)
            single<Bluetooth> { DeviceBluetooth(androidContext()) }
            single { Battery(androidContext()) }
            factory { Location(androidContext(), get()) }
            single { WorkManager.getInstance(androidContext()) }
        }
    }
}
