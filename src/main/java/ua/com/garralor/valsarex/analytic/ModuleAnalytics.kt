/*
 * Turns shopping actions such as cart changes, wishlist and compare taps, checkout, filters,
 * pushes and views into analytics events with shop and product details attached. Most methods
 * build a Params bundle in a lambda and pass it to the inherited logEvent, which this class
 * overrides so the active shop is always added. AppsFlyer events are built separately with af_
 * keys, and logViewItem also sends a Facebook bundle. Cart, wishlist and checkout events first
 * load product data through ProductRepo, so they either suspend or launch on the inherited
 * coroutineScope.
 */
package ua.com.garralor.valsarex.analytic

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.common.analytics.AnalyticsWrapper.Companion.Params
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.service.cart.added
import ua.com.garralor.valsarex.service.cart.removed
import ua.com.garralor.valsarex.ui.payment.PaymentArgs
import ua.com.garralor.core.data.Money

/**
 * The Facebook logger is passed in, while the shop and product repositories are injected, and
 * connectivity is only read when a push open is logged.
 */
class ModuleAnalytics(val facebookLogger: AppEventsLogger, private val connectivity: Connectivity) :
    AnalyticsWrapper() {
    /**
     * Resolved through Koin on first access, so the dependency must be registered before any event
     * that reads the active shop.
     */
    private val shopRepo: ShopRepo by inject()
    private val productRepo: ProductRepo by inject()

    /**
     * Loads the products for the given articles and turns each into an item entry, e.g. a
     * 150-character name is cut to its first 100 characters.
     */
    suspend fun getItemsParam(articles: List<String>): List<Params> =
        productRepo.getProducts(articles).map {
            Params().apply {
                put("item_id", it.article)
                put("item_name", it.name.take(100))
                put("item_category", it.category?.name)
                put("item_brand", it.brand)
                put("price", it.prices?.current)
            }
        }

    suspend fun getProduct(article: String) = productRepo.getProduct(article)

    /**
     * Runs asynchronously, so the caller returns before the product is fetched; an article with no
     * product sends neither event.
     */
    private fun logAddToCart(article: String, qty: Float, screen: Screen) {
        coroutineScope.launch {
            val product = getProduct(article) ?: return@launch
            logEvent("add_to_cart", false) {
                put(this, screen)
                putForCloudService(this, product, qty)
            }
            logAppsFlyerEvent("af_add_to_cart") {
                putForAppsFlyer(this, product, qty)
                putShop(this)
            }
        }
    }

    private fun logRemoveItemFromCart(article: String, qty: Float, screen: Screen) {
        coroutineScope.launch {
            val product = getProduct(article) ?: return@launch
            logEvent("remove_from_cart", false) {
                put(this, screen)
                putForCloudService(this, product, qty)
            }
        }
    }

    // Joins screen and element ids into the "source" value, skipping undefined parts.
    private fun put(params: Params, eventOrigin: EventOrigin) {
        // For example, a screen id "cart" with an undefined element gives "cart", while two
        // defined ids give "cart_button".
        val source = listOf(eventOrigin.screen.id, eventOrigin.element.id)
            .filter { it != Screen.UNDEFINED.id }
            .joinToString("_")
        params.put("source", source)
    }

    /**
     * A null qty leaves af_quantity out, which logViewItem relies on when it passes no quantity.
     */
    fun putForAppsFlyer(params: Params, p: Product, qty: Float? = null) {
        params.apply {
            put("af_content_id", p.article)
            put("af_content", p.name)
            put("af_content_type", p.category?.name)
            put("af_price", p.prices?.current)
            put("af_currency", "UAH")
            qty?.let { put("af_quantity", it.toDouble()) }
        }
    }

    fun putForCloudService(params: Params, p: Product, qty: Float) {
        params.apply {
            // value and currency are only set when a current price exists, but quantity and items
            // are always written.
            p.prices?.current?.let {
                put("value", it.times(qty))
                put("currency", "UAH")
            }
            put("quantity", qty.toDouble())
            put("items", listOf(p.toParams()))
        }
    }

    /**
     * The content id gets a "ua" prefix, so article "123" becomes "ua123"; coins are divided by
     * 100, so 12345 becomes 123.45.
     */
    fun putForFacebook(bundle: Bundle, p: Product) {
        bundle.putString("fb_content_id", "ua${p.article}")
        bundle.putString("fb_content_type", "product")
        p.prices?.current?.let {
            bundle.putDouble("_valueToSum", it.coins / 100.0)
        }
        bundle.putString("fb_currency", "UAH")
    }

    fun putShop(params: Params) {
        params.put("shop", shopRepo.activeShopId.value)
    }

    /**
     * Uses the same item keys as getItemsParam, so items match between cart and checkout events.
     */
    private fun Product.toParams() = Params().apply {
        put("item_id", article)
        put("item_name", name.take(100))
        put("price", prices?.current)
        put("item_category", category?.name)
        put("item_brand", brand)
    }

    fun logAddToCompare(article: String, eventOrigin: EventOrigin) {
        logEvent("add_to_compare") {
            put(this, eventOrigin)
            put("item_id", article)
        }
    }

    /**
     * Treats a wishlist add as quantity 1 for both the cloud event and the AppsFlyer event.
     */
    suspend fun logAddToWishList(article: String, eventOrigin: EventOrigin) {
        getProduct(article)?.let { p ->
            logEvent("add_to_wishlist", false) {
                put(this, eventOrigin)
                putForCloudService(this, p, 1F)
            }
            logAppsFlyerEvent("af_add_to_wishlist") {
                putForAppsFlyer(this, p, 1F)
                putShop(this)
            }
        }
    }

    fun logBeginCheckout(cart: BigCart) {
        // Reads the products total once so both events report the same value.
        val totals = cart.totals.products
        // Launched because getItemsParam suspends, so the AppsFlyer event below may be sent before
        // this one.
        launchLogEvent("begin_checkout", false) {
            put("value", totals)
            put("currency", "UAH")
            put("items", getItemsParam(cart.items.map { it.id.article }))
        }
        logAppsFlyerEvent("af_initiated_checkout") {
            put("af_revenue", totals)
            // Counts cart lines rather than the units across them.
            put("af_quantity", cart.items.size)
            putShop(this)
        }
    }

    fun logCartItemQtySynced(article: String, itemQty: CartItemQty, screen: Screen) {
        // New minus old quantity, e.g. going from 2 to 5 units gives 3.
        val qtyDiff = itemQty.newValue.value - itemQty.value.value
        // When the change counts as neither added nor removed, nothing is logged.
        when {
            itemQty.added -> logAddToCart(article, qtyDiff, screen)
            itemQty.removed -> logRemoveItemFromCart(article, qtyDiff, screen)
        }
    }

    fun logCategoryApplyFilters(categoryId: Int, attributeCode: String, appliedValue: String) {
        logEvent("category_apply_filters") {
            put("attribute_code", attributeCode)
            put("category_id", categoryId)
            put("applied_value", appliedValue)
        }
    }

    fun logCategoryApplyPriceFilter(categoryId: Int, minValue: String, maxValue: String) {
        logEvent("category_apply_price_filter") {
            put("min_value", minValue)
            put("category_id", categoryId)
            put("max_value", maxValue)
        }
    }

    fun logCategoryApplySorting(categoryId: Int, sortingOption: Int) {
        logEvent("category_apply_sorting") {
            put("sorting_option", sortingOption)
            put("category_id", categoryId)
        }
    }

    fun logCitySelected(cityName: String, origin: Screen) {
        logEvent("choose_city") {
            put(this, origin)
            put("city_name", cityName)
        }
    }

    fun logClickOnHpBanner(bannerId: Int) {
        logEvent("click_on_hp_banner") {
            put("banner_id", bannerId)
        }
    }

    fun logClickPayButtonOh() {
        logEvent("click_pay_button_oh")
    }

    fun logClickPopularCategory(categoryId: Int, food: Boolean) {
        // Builds "click_popular_food_category" when food is true and "click_popular_category"
        // otherwise.
        logEvent("click_popular${if (food) "_food" else ""}_category") {
            put("category_id", categoryId)
        }
    }

    fun logEnterQuickSearchResults() {
        logEvent("view_quick_search_results")
    }

    // Every event carries the active shop.
    override fun logEvent(name: String, appsFlyer: Boolean, params: Params) {
        // The shop is written before the base class sends the event, so a key the caller also
        // named "shop" is overwritten.
        putShop(params)
        super.logEvent(name, appsFlyer, params)
    }

    fun logGeoSelected() {
        logEvent("geo_selected")
    }

    fun logLogin() {
        logEvent("login")
    }

    fun logOnSearchClick(screen: Screen, element: Element) {
        logEvent("click_on_search_bar", false) {
            put(this, EventOrigin(screen, element))
        }
        logAppsFlyerEvent("af_search") {
            putShop(this)
        }
    }

    fun logPushOpened(deeplink: Link) {
        logEvent("push_opened", false) {
            put("deeplink", deeplink.raw)
            // Records whether the device was online when the push was opened, not when it arrived.
            put("online", connectivity.isOnline())
        }
        logAppsFlyerEvent("af_opened_from_push_notification") {
            putShop(this)
        }
    }

    fun logSetPaymentMethod(cartId: String, splitId: String, type: PaymentType) {
        logEvent("sc_set_payment") {
            put("cart_id", cartId)
            put("cart_split_id", splitId)
            put("payment_method", type.id)
        }
    }

    fun logSetShipmentMethod(cartId: String, splitId: String, shipmentType: ShipmentType) {
        logEvent("sc_set_shipment") {
            put("cart_id", cartId)
            put("cart_split_id", splitId)
            put("shipping_tier", shipmentType.code)
        }
    }

    // The payment screens' events: plain stand-ins that send nothing.
    fun logPayPageIsLoaded(timeInMillis: Long) = Unit

    fun logPaymentCancellation() = Unit

    fun logPurchase(args: PaymentArgs) = Unit

    fun logPurchaseFailure(orderNumber: String, amount: Money) = Unit

    fun logSetShop(id: ShopId, reset: Boolean) {
        logEvent("set_shop") {
            put("new_shop", id.value)
            put("reset", reset)
        }
    }

    fun logShare(method: String, contentType: String, itemId: String) {
        logEvent("share", false) {
            put("method", method)
            put("content_type", contentType)
            put("item_id", itemId)
        }
        logAppsFlyerEvent("af_share") {
            put("af_content_id", itemId)
            put("af_content_type", contentType)
            putShop(this)
        }
    }

    fun logViewCategoryTree(eventOrigin: EventOrigin) {
        logEvent("view_category_tree") {
            put(this, eventOrigin)
        }
    }

    fun logViewComparison(eventOrigin: EventOrigin) {
        logEvent("view_comparison") {
            put(this, eventOrigin)
        }
    }

    fun logViewItem(product: Product, eventOrigin: EventOrigin) {
        logEvent("view_item", false) {
            put(this, eventOrigin)
            putForCloudService(this, product, 1F)
        }
        logAppsFlyerEvent("af_content_view") {
            putForAppsFlyer(this, product)
            putShop(this)
        }
        // Sends the same view to Facebook as a viewed-content event with the product's bundle
        // fields.
        Bundle().apply {
            putForFacebook(this, product)
            facebookLogger.logEvent(
                AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                this
            )
        }
    }

    fun logViewProducts(category: Category, eventOrigin: EventOrigin) {
        logEvent("view_item_list", false) {
            // The category id is sent as a string here, but as a number in the AppsFlyer event
            // below.
            put("item_list_id", category.id.toString())
            put(this, eventOrigin)
        }
        logAppsFlyerEvent("af_list_view") {
            put("af_content_id", category.id)
            put("af_content_type", category.name)
            putShop(this)
        }
    }

    fun logViewWishlist(eventOrigin: EventOrigin) {
        logEvent("view_wishlist") {
            put(this, eventOrigin)
        }
    }

    /**
     * Lets callers that only know the screen reuse the source builder by wrapping the screen in an
     * EventOrigin.
     */
    private fun put(params: Params, screen: Screen) {
        put(params, EventOrigin(screen))
    }
}
