/*
 * Keeps the coupon list screen state in step with the repository and starts fetches. The
 * repository's coupon flow is mapped into CouponModel items inside modelFlow, while refresh runs a
 * fetch whose outcome only sets the refreshing flag and error, since new data arrives through the
 * flow. Taps and failures leave as one-shot events on navFlow and errorFlow.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import coil3.ImageLoader
import com.github.michaelbull.result.getError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.loyalty.repo.ModuleRepo

class CouponsViewModel(
    private val localize: Localize,
    private val repo: ModuleRepo,
    private val authImageLoader: ImageLoader,
) : BaseViewModel() {

    /**
     * Seeded with refresh so the UI can call it; list stays null until the repository flow emits a
     * non-null list.
     */
    val modelFlow: MutableStateFlow<CouponsModel> = MutableStateFlow(CouponsModel(refresh = ::refresh))

    val navFlow: ChannelFlow<CouponsNav> = NavFlow()

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    init {
        launchIn(
            repo.couponsFlow.onEach { list ->
                modelFlow.update { model ->
                    model.copy(
                        list = list?.map { coupon ->
                            coupon.toCouponModel(
                                localize = localize,
                                authImageLoader = authImageLoader,
                            ) {
                                // Each item's click handler captures its own coupon for the
                                // navigation event.
                                navFlow.tryEmit(CouponsNav.ToCoupon(coupon))
                            }
                        }?.toImmutableList(),
                    )
                }
            }
        )
        // Initial fetch when the view model is created.
        refresh()
    }

    private fun refresh() {
        coroutineScope.launch {
            modelFlow.update { model ->
                model.copy(refreshing = true)
            }
            // getError yields null on success, so a successful refresh clears any earlier error.
            val error = repo.fetchCoupons().getError()
            modelFlow.update { model ->
                model.copy(
                    refreshing = false,
                    error = error,
                )
            }
            // Besides staying in the model, a failure is also sent once to errorFlow.
            error?.let(errorFlow::tryEmit)
        }
    }
}
