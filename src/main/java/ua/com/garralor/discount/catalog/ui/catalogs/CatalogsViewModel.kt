/*
 * Builds the catalogs screen state by merging three streams into one modelFlow: the selected
 * store, the repository's catalog list, and loadingFlow copied into refreshing. Click callbacks in
 * the model emit navigation events on navFlow, and refresh reruns the fetch and posts its outcome
 * on messageFlow. Each collector uses update with copy, so each stream replaces only its own
 * fields of the shared model.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import com.github.michaelbull.result.fold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.discount.catalog.R
import ua.com.garralor.discount.catalog.repo.ModuleRepo

class CatalogsViewModel(
    private val moduleRepo: ModuleRepo,
    private val localize: Localize,
    storeProvider: StoreProvider,
) : BaseViewModel() {
    private val loadingFlow = MutableStateFlow(false)

    val messageFlow = MessageFlow()
    val navFlow = NavFlow<CatalogsNav>()
    /**
     * The model carries refresh as a callback, so the screen triggers a reload through the model
     * itself.
     */
    val modelFlow = MutableStateFlow(CatalogsModel(refresh = ::refresh))

    init {
        storeProvider.selectedStoreFlow.onEach { store ->
            modelFlow.update {
                // A null store sets the store field to null rather than keeping the previous
                // store.
                it.copy(store = store?.toCatalogsStoreModel { navFlow.tryEmit(CatalogsNav.ToSetStore) })
            }
        }.launchIn()
        loadingFlow.onEach { loading -> modelFlow.update { it.copy(refreshing = loading) } }.launchIn()
        moduleRepo.getCatalogsFlow().onEach { catalogs ->
            modelFlow.update {
                it.copy(list = catalogs.toCatalogModels { catalog -> navFlow.tryEmit(CatalogsNav.ToCatalog(catalog)) })
            }
        }.launchIn()
        // The result of this first fetch is discarded, so only refresh posts a success or failure
        // message.
        loadingFlow.trueWhileLaunch {
            moduleRepo.fetchCatalogs()
        }
    }

    fun refresh() {
        loadingFlow.trueWhileLaunch {
            val message = moduleRepo.fetchCatalogs().fold(
                success = {
                    Message(
                        localize(R.string.cds_update_success),
                        Message.Type.SUCCESS,
                    )
                },
                failure = { it.toMessage() },
            )
            messageFlow.tryEmit(message)
        }
    }
}
