package ua.com.garralor.selfscan.ui.qrcode

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.selfscan.repo.ModuleRepo

/** The QR code on a store's entrance names the store: its code is turned into the store id. */
class QrCodeScannerViewModel(private val repo: ModuleRepo) : BaseViewModel() {
    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    val storeIdFlow: ChannelFlow<Int> = NavFlow()

    fun onQrCodeScanned(code: String) {
        // A code read while the last one is still being looked up is dropped.
        if (loadingFlow.value) return
        loadingFlow.trueWhileLaunch {
            repo.getStoreId(code)
                .onOk { storeIdFlow.tryEmit(it) }
                .onErr { errorFlow.tryEmit(it) }
        }
    }
}
