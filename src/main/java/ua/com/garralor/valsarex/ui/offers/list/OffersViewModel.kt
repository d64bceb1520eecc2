/*
 * Exposes a paged stream of offers for the UI, where each load asks OffersRepo for a page,
 * converts its items to UI models with Localize and passes errors through unchanged. Loading and
 * error-message flows are both derived from the CombinedLoadStates that get emitted into
 * loadStateFlow.
 */
package ua.com.garralor.valsarex.ui.offers.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.valsarex.common.FilterablePagingSource
import ua.com.garralor.valsarex.common.PagingConfig
import ua.com.garralor.valsarex.common.toErrorMessageFlow
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.repo.products.remote.toFilterablePage

class OffersViewModel(private val offersRepo: OffersRepo, private val localize: Localize) : BaseViewModel() {

    /**
     * The factory lambda runs each time the Pager needs a new paging source, so every new source
     * gets its own FilterablePagingSource over the same repository.
     */
    val offersFlow = Pager(
        config = PagingConfig(10),
        pagingSourceFactory = {
            FilterablePagingSource { params ->
                // Errors are passed through unchanged; loaded pages are mapped to UI models
                when (val result = offersRepo.getOffers(params)) {
                    is Ok -> Ok(result.value.mapItems { it.toOfferModels(localize) }.toFilterablePage(null))
                    is Err -> result
                }
            }
        }
    ).flow

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and late collectors get only the newest
     * load state.
     */
    val loadStateFlow = MutableSharedFlow<CombinedLoadStates>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only an initial or refresh load counts here, so append or prepend loading stays false.
     */
    val loadingFlow = loadStateFlow.map { it.refresh is LoadState.Loading }

    val errorMessageFlow = loadStateFlow.toErrorMessageFlow()
}
