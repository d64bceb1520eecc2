/*
 * Keeps one home page model in a state flow and fills it from several providers. The model is
 * created first inside a launched coroutine. Then each provider flow is collected and patches only
 * its own field through update and copy. Because every patch is written as it?.copy, a patch that
 * arrives while the model is still null does nothing. init wires the store and discount flows,
 * initLoyalty the coupon count and a one-off promo fetch, and initValsarex the shops and
 * categories, while click handlers in the model report navigation through navFlow.
 */
package ua.com.garralor.main.ui.page.home

import android.app.Application
import com.github.michaelbull.result.get
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R.plurals
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.main.R.string

/**
 * Builds the home page model from store, discount, loyalty and valsarex data, each source
 * updating only its own field.
 */
class HomeMainPageViewModel(
    private val app: Application,
    internal val localize: Localize,
    private val storeProvider: StoreProvider,
    private val valsarexProvider: ValsarexProvider,
    private val loyaltyProvider: LoyaltyProvider,
    private val discountProvider: DiscountProvider,
) : BaseViewModel() {

    /**
     * Stays null until the init coroutine stores the initial model.
     */
    val modelFlow: MutableStateFlow<MainPageModel?> = MutableStateFlow(null)

    val navFlow: ChannelFlow<MainPageNav> = NavFlow()

    init {
        coroutineScope.launch {
            // This is set before any collector is launched, so their it?.copy updates have a model
            // to patch.
            modelFlow.value = MainPageModel(localize)
            // A null store shows the localized choose-store text. Clicking the field sends
            // SetStore through navFlow with tryEmit, which does not suspend.
            launchIn(storeProvider.selectedStoreFlow.onEach { store ->
                modelFlow.update {
                    it?.copy(
                        storeField = StoreFieldModel(
                            name = store?.name ?: localize(string.main_page_choose_store),
                            onClick = {
                                navFlow.tryEmit(MainPageNav.SetStore)
                            }
                        )
                    )
                }
            })

            // A null quantity clears the subtitle. A quantity such as 5 is passed as the format
            // argument of the localized discounts subtitle.
            launchIn(discountProvider.discountQtyFlow.onEach { quantity ->
                modelFlow.update {
                    it?.copy(
                        discounts = it.discounts.copy(
                            subtitle = quantity?.let {
                                localize(string.main_page_discounts_subtitle, it)
                            }
                        )
                    )
                }
            })

            initLoyalty()
            initValsarex()
        }
    }

    private fun initLoyalty() {
        // takeIf turns a zero or negative count into null, and the plain let still runs, so the
        // subtitle is cleared. For 3 the subtitle reads 3 followed by the plural coupon word
        // chosen for 3.
        launchIn(loyaltyProvider.couponQtyFlow.onEach { quantity ->
            quantity?.takeIf { it > 0 }.let { couponQty ->
                modelFlow.update {
                    it?.copy(
                        coupons = it.coupons.copy(
                            subtitle = couponQty?.let {
                                "${couponQty} ${app.resources.getQuantityString(
                                    plurals.common_coupon,
                                    couponQty
                                )}"
                            }
                        )
                    )
                }
            }
        })

        // The promo is fetched once, not observed. get() yields null for a failed result, which
        // leaves the products subtitle null, as a product count of zero does.
        coroutineScope.launch {
            val promo = valsarexProvider.fetchLoyaltyPromo().get()
            promo?.productsQty?.takeIf { it > 0 }.let { productsQty ->
                modelFlow.update {
                    it?.copy(
                        loyaltyProducts = it.loyaltyProducts.copy(
                            subtitle = productsQty?.let {
                                "${productsQty} ${app.resources.getQuantityString(
                                    plurals.common_offer,
                                    productsQty
                                )}"
                            }
                        )
                    )
                }
            }
        }
    }

    private fun initValsarex() {
        // Shop ids are read once here, so only the active marker changes between rebuilds.
        val shopIds = valsarexProvider.shopIds
        // Shop list rebuilt whenever the active shop changes, shared between collectors
        val shopsFlow = shareIn(
            valsarexProvider.activeShopIdFlow.map { activeShopId ->
                shopIds.toShopModels(
                    active = activeShopId,
                    onClick = SetActiveShopCallback(this)
                )
            }
        )
        // combine waits until both flows have emitted once, then reruns on each change. An empty
        // category list sets categories to null.
        launchIn(
            combine(
                shopsFlow,
                valsarexProvider.topCategoriesFlow
            ) { shops, topCategories ->
                modelFlow.update {
                    it?.copy(
                        shops = shops,
                        categories = topCategories.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            // With no active shop, the title gets an empty name.
                            val activeShopName = shops.find { it.active }?.name.orEmpty()
                            CategoriesModel(
                                title = localize(
                                    string.main_page_shop_categories_title,
                                    activeShopName
                                ),
                                list = it.toImmutableList()
                            )
                        }
                    )
                }
            }
        )

    }
}
