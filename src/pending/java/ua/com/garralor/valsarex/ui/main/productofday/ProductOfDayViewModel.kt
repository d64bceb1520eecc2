/*
 * Exposes the product of the day, its cart state and a countdown to the UI, and hides the product
 * once its expiry has passed. The repo supplies the product and expiry flows, and a tick counter
 * feeds a remaining-time flow that is recalculated about once a second. The visible model and the
 * formatted timer both derive from that remaining time. Construction triggers a repo refresh.
 */
package ua.com.garralor.valsarex.ui.main.productofday

import korlibs.time.PatternTimeFormat
import korlibs.time.TimeFormat
import korlibs.time.TimeSpan
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService

class ProductOfDayViewModel(
    private val localize: Localize,
    private val productRepo: ProductRepo,
    private val cartService: CartService
) : BaseViewModel() {

    private val productFlow = productRepo.getProductOfDayFlow().shareIn()

    private val timerTickFlow = MutableStateFlow(0)

    // Emits the remaining time, then bumps the tick after a second so the flow recomputes
    @OptIn(ExperimentalCoroutinesApi::class)
    private val remainTimeMsFlow: Flow<Long> = productRepo.getProductOfDayExpireAtFlow()
        .combineFlow(timerTickFlow)
        .transformLatest {
            val (expireAtMs, _) = it
            // A missing expiry yields zero, which makes modelFlow emit null.
            if (expireAtMs == null) {
                emit(0L)
            } else {
                emit(expireAtMs - currentTimestamp)
            }

            // If the expiry changes during this wait, transformLatest cancels it and recalculates
            // straight away.
            delay(1000L)
            timerTickFlow.value += 1
        }
        .shareIn()

    /**
     * flatMapLatest drops the previous article's cart subscription whenever the product changes.
     */
    val cartStateFlow: Flow<CartItemState?> = productFlow.flatMapLatest { product ->
        product?.article?.let { article ->
            cartService.getItemStateFlow(article)
        }.or(null)
    }.stateIn(null)

    val modelFlow: Flow<ProductOfDayModel?> = productFlow
        .map { product -> product?.toProductOfDayModel(localize) }
        .combineFlow(remainTimeMsFlow)
        .map {
            val (model, remainTimeMs) = it
            // The difference can go negative, so zero and values such as -500 ms both hide the
            // model.
            if (remainTimeMs <= 0L) {
                null
            } else {
                model
            }
        }.stateIn(null)

    private val timeFormat: PatternTimeFormat = TimeFormat("HH:mm:ss")

    /**
     * For example, 3,725,000 ms is formatted as 01:02:05.
     */
    val timerFlow: Flow<String> = remainTimeMsFlow
        .map { ms ->
            timeFormat.format(TimeSpan.fromMilliseconds(ms))
        }.shareIn()

    init {
        coroutineScope.launch {
            // This runs once for each view model instance, in its own scope.
            productRepo.updateProductOfDay()
        }
    }
}
