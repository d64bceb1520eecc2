/*
 * Loads the stores for one article and city from ProductRepo and publishes them as a SyreLinModel
 * state flow, with failures also sent to errorFlow. Construction starts the first load, and the
 * refresh callback stored in the model reruns it.
 */
package ua.com.garralor.valsarex.ui.product.stores

import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.repo.products.ProductRepo

class SyreLinViewModel(
    private val article: String,
    private val cityId: Int,
    private val productRepo: ProductRepo,
    private val localize: Localize,
): BaseViewModel() {

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    /**
     * The initial state already reports refreshing as true because init starts a load at once, and
     * the UI gets refresh through the model instead of calling the view model directly.
     */
    val modelFlow: MutableStateFlow<SyreLinModel> = MutableStateFlow(
        SyreLinModel(
            refresh = ::refresh
        )
    )

    init {
        refresh()
    }

    /**
     * Each call launches its own coroutine in the base class scope, and every state change uses
     * update, so each copy starts from the latest value.
     */
    private fun refresh() {
        coroutineScope.launch {
            modelFlow.update {
                it.copy(
                    refreshing = true
                )
            }
            val result = productRepo.getStores(cityId, article)
            result.get()?.let { models ->
                // Stores with stock are preferred; if none has any, all stores are shown
                val inStock = models.filter { it.amount > 0 }
                // For amounts [0, 3, 0], only the store with 3 is mapped; for [0, 0], both stores
                // are kept.
                val mapped = (inStock.takeIf { it.isNotEmpty() } ?: models).toProductStoreModels(localize)
                modelFlow.update {
                    it.copy(
                        list = mapped
                    )
                }
            }
            // A failure sets error but leaves any earlier list in place, and a successful load
            // does not clear an earlier error. The error is also offered to errorFlow with
            // tryEmit, which does not suspend.
            result.getError()?.let { error ->
                modelFlow.update {
                    it.copy(
                        error = error
                    )
                }
                errorFlow.tryEmit(error)
            }
            // refreshing is cleared after either outcome.
            modelFlow.update {
                it.copy(
                    refreshing = false
                )
            }
        }
    }
}
