/*
 * Backs the loyalty card screen by turning repo data into flows for the card number, formatted
 * balance, rotate hint and coupons, plus a mutable card model. Clicks in the card model and the
 * coupons model push navigation events into navFlow. On creation it starts two independent
 * coroutines: one asks the repo to fetch the balance, the other loads the promo while toggling the
 * loading flag.
 */
package ua.com.garralor.loyalty.ui.card

import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.couponQtyFlow

internal class CardViewModel(
    private val valsarexProvider: ValsarexProvider,
    private val repo: ModuleRepo,
) : BaseViewModel() {

    val navFlow: ChannelFlow<CardNav> = NavFlow()

    val rotateHintVisibleFlow: Flow<Boolean> = repo.showCardOnRotationFlow
    /**
     * A missing card yields an empty string, not null.
     */
    val cardNumberFlow: Flow<String> = repo.cardFlow.map { it?.number ?: "" }
    val balanceFlow: SharedFlow<String> = repo.balanceFlow.map { it.format() }.shareIn()
    /**
     * isLoading and promo are filled in later by the init block.
     */
    val modelFlow: MutableStateFlow<CardModel> = MutableStateFlow(
        CardModel(
            { navFlow.tryEmit(CardNav.ToTransactions) },
            { navFlow.tryEmit(CardNav.ToSetPin) },
            { navFlow.tryEmit(CardNav.ToAbout) },
        )
    )

    // No coupons model when the quantity is missing or not positive
    val couponsFlow: Flow<CouponsModel?> = repo.couponQtyFlow.map { qty ->
        qty?.takeIf { it > 0 }?.let { count ->
            CouponsModel(count) { navFlow.tryEmit(CardNav.ToCoupons) }
        }
    }

    init {
        // Runs apart from the promo load, so neither waits on the other.
        coroutineScope.launch {
            repo.fetchCardBalance()
        }

        coroutineScope.launch {
            // Set before the promo request so loading shows while it runs.
            modelFlow.update { it.copy(isLoading = true) }

            // get() turns a failed result into null, so the promo is cleared and the error is not
            // shown. A productsQty of 3 gives the text "3 шт.".
            val mcModuleModel = valsarexProvider.fetchLoyaltyPromo().get()?.let { promo ->
                PromoModel(
                    image = promo.image,
                    text = promo.productsQty?.let { qty -> "$qty шт." },
                    click = promo.onClick
                )
            }

            // Loading is cleared in the same update that sets the promo, so both change together.
            modelFlow.update {
                it.copy(isLoading = false, promo = mcModuleModel)
            }
        }
    }
}
