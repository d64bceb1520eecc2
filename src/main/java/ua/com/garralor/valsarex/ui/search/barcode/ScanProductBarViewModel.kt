/*
 * Turns a scanned barcode into a navigation event or an error. onBarcodeFound asks the search repo
 * for the product's article; on success it emits the article and barcode on the navigation
 * channel, otherwise the exception on the error channel.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.search.SearchRepo

public class ScanProductBarViewModel(private val searchRepo: SearchRepo) : BaseViewModel() {
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val navToProductFlow: ChannelFlow<ScanBarcodeProductArgs> = NavFlow()

    public fun onBarcodeFound(barcode: String) {
        loadingFlow.trueWhileLaunch {
            searchRepo.fetchProduct(barcode).also {
                it.get()?.let { article ->
                    navToProductFlow.tryEmit(ScanBarcodeProductArgs(article, barcode))
                }
                // This is checked separately from the success branch, but a Result holds either a
                // value or an error, so each lookup emits at most once.
                it.getError()?.let { e -> errorFlow.tryEmit(e) }
            }
        }
    }
}
