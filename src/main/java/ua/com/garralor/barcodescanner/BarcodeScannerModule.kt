package ua.com.garralor.barcodescanner

import ua.com.garralor.barcodescanner.di.DiModule
import ua.com.garralor.barcodescanner.service.ModuleService
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner

/**
 * The price checker; while it runs, a change of the selected store clears the scanned history.
 */
object BarcodeScannerModule : AppModule(AppModuleKey.BARCODE_SCANNER) {

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart {
            getKoin().get<ModuleService>().start()
        }
    }

    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))
}
