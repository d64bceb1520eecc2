package ua.com.garralor.valsarex.ui.product.list.sort

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.repo.products.ProductRepo

/**
 * The sort picker: the shop's sort types with the one in use (sortType, a sort type id) marked.
 */
class SortTypesViewModel(
    private val sortType: Int,
    private val productRepo: ProductRepo,
) : BaseViewModel() {

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    // Null until the sort types are loaded
    val modelsFlow = MutableStateFlow<List<SortTypeModel>?>(null)

    init {
        coroutineScope.launch {
            productRepo.fetchSortTypes()
                .onOk { modelsFlow.value = it.list.toSortTypeModels(sortType) }
                .onErr { errorFlow.tryEmit(it) }
        }
    }
}
