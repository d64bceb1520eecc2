package ua.com.garralor.selfscan.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerViewModel
import ua.com.garralor.selfscan.ui.cart.CartViewModel
import ua.com.garralor.selfscan.ui.cart.ProductsInCartViewModel
import ua.com.garralor.selfscan.ui.cart.op.CartOpViewModel
import ua.com.garralor.selfscan.ui.finish.FinishScanViewModel
import ua.com.garralor.selfscan.ui.home.HomeViewModel
import ua.com.garralor.selfscan.ui.manual.Action
import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterViewModel
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerViewModel
import ua.com.garralor.selfscan.ui.settings.SettingsViewModel

/** One view model per screen; the module's texts come under [LOCALIZE]. */
internal fun Module.includeViewModels() {
    viewModel { HomeViewModel(get(LOCALIZE), get(), get(), get(), get { parametersOf(AppModuleKey.SELF_SCAN) }) }
    viewModel { (storeId: Int) -> CartOpViewModel(storeId, get()) }
    viewModel { BarcodeScannerViewModel(get(), get(LOCALIZE)) }
    viewModel { QrCodeScannerViewModel(get()) }
    viewModel { (action: Action) -> ManualBarcodeEnterViewModel(action, get(LOCALIZE), get(), get()) }
    viewModel { CartViewModel(get(), get(LOCALIZE)) }
    viewModel { ProductsInCartViewModel(get()) }
    viewModel { (endShop: Boolean) -> FinishScanViewModel(endShop, get(), get(), get(LOCALIZE)) }
    viewModel { SettingsViewModel(get()) }
}
