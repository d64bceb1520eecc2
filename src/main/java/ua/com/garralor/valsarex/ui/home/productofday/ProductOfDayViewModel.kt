/*
 * Shows a product of the day on the home screen with a live countdown, a buy button and navigation
 * to the product. The repository's product flow is turned into a model, and each model follows
 * that product's cart item state so the buy button can show processing. A separate ticking flow
 * works out the remaining time, and the two are combined so the model is hidden once time runs
 * out. Buy taps and card taps both send navigation events through navFlow.
 */
package ua.com.garralor.valsarex.ui.home.productofday

import korlibs.time.PatternTimeFormat
import korlibs.time.TimeFormat
import korlibs.time.TimeSpan
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.add
import ua.com.garralor.valsarex.service.cart.processing
import ua.com.garralor.valsarex.ui.container.ContainerNav

class ProductOfDayViewModel(
    private val productRepo: ProductRepo,
    private val cartService: CartService,
) : BaseViewModel() {

    val navFlow: ChannelFlow<ContainerNav> = NavFlow()

    private val timeFormat: PatternTimeFormat = TimeFormat("HH:mm:ss")

    private val timerTickFlow = MutableStateFlow(0)

    // Emits the remaining time once per tick, then schedules the next tick after a second
    private val remainTimeMsFlow: Flow<Long> = productRepo.getProductOfDayExpireAtFlow()
        .combineFlow(timerTickFlow)
        .transformLatest { (expireAt) ->
            if (expireAt == null) emit(0L)
            else emit(expireAt - getCurrentTimestamp())

            delay(1000L)

            // Bumping the tick makes the combined source emit again, which restarts this block and
            // forms a one-second loop. Without it the timer would emit only once. A new expireAt
            // cancels the pending delay.
            timerTickFlow.value++
        }
        .shareIn()

    val modelFlow: Flow<ProductOfDayModel?> = productRepo.getProductOfDayFlow()
        .flatMapLatest { product ->
            val model = product
                ?.toProductOfDayModel { onClick(product) }
                ?: return@flatMapLatest flowOf(null)

            // flatMapLatest drops the previous product's cart subscription when the product
            // changes.
            cartService.getItemStateFlow(product.article).map { item ->
                model.copy(
                    buy = ProductOfDayBuyModel(
                        processing = item?.qty?.processing == true,
                        onClick = { cartService.add(product) { navFlow.tryEmit(it) } }
                    )
                )
            }
        }
        .combine(remainTimeMsFlow) { model, time ->
            if (time <= 0 || model == null) {
                // Null hides the block when there is no product or it has expired.
                null
            } else {
                // For example, expireAt 10,000 ms ahead gives time 10000, which TimeSpan reads as
                // milliseconds and formats as "00:00:10".
                model.copy(timer = timeFormat.format(TimeSpan(time.toDouble())))
            }
        }
        .stateIn(null)

    init {
        // Refreshes the product of the day; the result reaches modelFlow through the repository
        // flows.
        coroutineScope.launch { productRepo.updateProductOfDay() }
    }

    private fun onClick(product: Product) {
        navFlow.tryEmit(
            ContainerNav.Product(
                article = product.article,
                eventOrigin = EventOrigin(Screen.HOME, Element.PRODUCT_OF_DAY),
            )
        )
    }
}
