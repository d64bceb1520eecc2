/*
 * Backs a promo details screen: at creation it refreshes the promo, sending any failure to
 * errorFlow, and watches the stored promo to publish a model with a per-second countdown. A
 * missing promo, a missing end time or an elapsed countdown emits Back.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.promo.PromoRepo

class PromoDetailsViewModel(
	private val promoId: String,
	private val localize: Localize,
	private val promoRepo: PromoRepo
) : BaseViewModel() {

	val navFlow: ChannelFlow<PromoDetailsNav> = NavFlow()
	val errorFlow: ChannelFlow<Throwable> = ErrorFlow()
	private val loadingFlow = MutableStateFlow(false)

	val modelFlow = MutableStateFlow<PromoDetailsModel?>(null)


	init {
		loadingFlow.trueWhileLaunch {
			val result = promoRepo.updatePromoDetails(promoId)

			when (result) {
				is Ok -> Unit
				is Err -> errorFlow.tryEmit(result.error)
			}
		}

		// mapLatest cancels the running countdown whenever the repository emits a new promo, so
		// only the latest promo's timer runs.
		promoRepo.getPromoFlow(promoId)
			.mapLatest { promo ->
				modelFlow.value = promo?.toPromoDetailsModel(localize = localize)

				if (promo == null) return@mapLatest navFlow.tryEmit(PromoDetailsNav.Back)
				val to = promo.to ?: return@mapLatest navFlow.tryEmit(PromoDetailsNav.Back)

				var timeDiff = to - DateTimeTz.nowLocal()

				// Count down once per second until the promo ends, then leave the screen
				while (timeDiff > TimeSpan.ZERO) {
					modelFlow.update { it?.copy(remainTimeSpan = timeDiff) }

					delay(1000L)

					// Subtracts one second instead of re-reading the clock: with 2.5 s left the
					// model shows 2.5 s, 1.5 s, 0.5 s, then the loop ends.
					timeDiff -= TimeSpan.fromSeconds(1)
				}

				return@mapLatest navFlow.tryEmit(PromoDetailsNav.Back)
			}
			.launchIn()
	}

	fun onShareClick(promoId: String) {
		coroutineScope.launch {
			val link = promoRepo.getPromoDeepLink(promoId)
			if (link != null) {
				navFlow.tryEmit(PromoDetailsNav.ToShare(link))
				return@launch
			}

			// With no cached link, refresh once and retry; if the refresh fails or the link stays
			// null, nothing is emitted.
			if (promoRepo.updatePromoDetails(promoId) is Ok) {
				promoRepo.getPromoDeepLink(promoId)?.let { navFlow.tryEmit(PromoDetailsNav.ToShare(it)) }
			}
		}
	}
}
