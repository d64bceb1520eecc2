/*
 * Builds the promo details state once from the promo, offering sharing only when it has a deep
 * link, and publishes navigation through navFlow. Where the promo has a date range, a coroutine
 * refreshes remainTimeSpan each second.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import korlibs.time.DateTime
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.tortevio.core.ui.localize.Localize

class PromoDetailsViewModel(private val promo: Promo, localize: Localize) : BaseViewModel() {

    val navFlow = NavFlow<PromoDetailsNav>()
    val modelFlow = MutableStateFlow(promo.toPromoDetailsModel(
        localize,
        promo.deeplink?.let { link ->
            { navFlow.tryEmit(PromoDetailsNav.ToShare(promo.id, link)); Unit }
        }
    ))

    init {
        // Count down until the promo ends, then leave the screen
        coroutineScope.launch {
            // Without a range, no countdown runs and Back is never emitted.
            val range = promo.dateTimeRange ?: return@launch
            var remain = (range.end - DateTime.now()).milliseconds.toDuration(DurationUnit.MILLISECONDS)
            // An already-ended promo emits Back at once; 2.5 s left shows 2.5, 1.5, 0.5 s, then
            // Back.
            while(remain > Duration.ZERO) {
                modelFlow.update {
                    it.copy(remainTimeSpan = remain)
                }
                delay(1000)
                remain = remain.minus(1.0.toDuration(DurationUnit.SECONDS))
            }
            navFlow.tryEmit(PromoDetailsNav.Back)
        }
    }
}
