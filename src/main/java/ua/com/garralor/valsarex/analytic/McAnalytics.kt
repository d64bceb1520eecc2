/*
 * Turns app actions into analytics events: each method fills a Bundle with parameters and hands it
 * to the inherited sendEvent, and a few also send an event through the Facebook AppEventsLogger.
 * Money arrives as integer hundredths and is divided by 100.0 before it is stored. The
 * add-to-cart, wishlist and remove-from-cart events are suspend functions because they first fetch
 * the product by article from the lazily injected ProductRepo, and they send nothing when that
 * fetch returns null. Every "source" parameter is built by putSource from a screen id and an
 * element id.
 */
package ua.com.garralor.valsarex.analytic

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.inject
import ua.com.garralor.common.analytics.AnalyticsManager
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.sdk.Link
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem

// keys

private const val APPLIED_VALUE = "applied_value"

private const val ATTRIBUTE_CODE = "attribute_code"

private const val KEY_TIME_IN_MILLISECONDS = "time_in_milliseconds"

private const val MIN_VALUE = "min_value"

private const val MAX_VALUE = "max_value"

private const val KEY_CATEGORY_ID = "category_id"

private const val SORTING_OPTION = "sorting_option"

private const val KEY_POSITION_IN_GRID = "position_in_grid"

private const val KEY_PAYMENT_METHOD = "payment_method"

private const val KEY_BARCODE = "barcode"

private const val KEY_CART_ID = "cart_id"

private const val KEY_ORDER_ID = "order_id"

const val CURRENCY = "UAH"

private const val KEY_BANNER_ID = "banner_id"

class McAnalytics(
        private val facebookLogger: AppEventsLogger,
        private val connectivity: Connectivity
) : AnalyticsManager() {

    /**
     * Resolved through Koin the first time it is read, so only the product-lookup events touch the
     * repository.
     */
    private val productRepo: ProductRepo by inject()

    fun logPushOpened(deeplink: Link) {
        // The online flag is read when this event is sent, so it reflects connectivity as the push
        // is opened.
        sendEvent("valsaRexPushOpened",
                bundleOf(
                        "deeplink" to deeplink.raw,
                        "online" to connectivity.isOnline()
                )
        )
    }


    fun logOrderCreate(orderId: Int, orderAmount: Int) {

        val bundle = Bundle()
        bundle.putInt("order_id", orderId)
        // Floating division, so no cents are lost; for example 12345 gives 123.45.
        bundle.putDouble("value", orderAmount / 100.0)
        sendEvent("sc_order_create", bundle)
    }

    fun logPayPageIsLoaded(timeInMillis: Long) =
            sendEvent("pay_page_is_loaded", bundleOf("time_in_milliseconds" to timeInMillis))

    fun logClosePaymentWebviewByCross() {
        sendEvent("close_payment_webview_by_cross")
    }

    fun logCategoryApplySorting(categoryId: Int, sortingOption: Int) {

        val bundle = Bundle()
        bundle.putInt("sorting_option", sortingOption)
        bundle.putInt("category_id", categoryId)
        sendEvent("category_apply_sorting", bundle)
    }

    /**
     * The filter attribute and its applied value stay strings, exactly as passed in.
     */
    fun logCategoryApplyFilters(categoryId: Int, attributeCode: String, appliedValue: String) {

        val bundle = Bundle()
        bundle.putString("attribute_code", attributeCode)
        bundle.putInt("category_id", categoryId)
        bundle.putString("applied_value", appliedValue)
        sendEvent("category_apply_filters", bundle)
    }

    /**
     * The price bounds are stored as the strings given, without being parsed or checked.
     */
    fun logCategoryApplyPriceFilter(categoryId: Int, minValue: String, maxValue: String) {

        val bundle = Bundle()
        bundle.putString("min_value", minValue)
        bundle.putInt("category_id", categoryId)
        bundle.putString("max_value", maxValue)
        sendEvent("category_apply_price_filter", bundle)
    }

    fun logEnterValsarex() {
        sendEvent("enter_valsaRex", Bundle())
    }

    suspend fun logAddToCart(article: String, eventOrigin: EventOrigin) {

        // A null product ends the call before either the analytics event or the Facebook event is
        // sent.
        val product = getProduct(article) ?: return

        val bundle = Bundle()
        putSource(bundle, eventOrigin)
        // There is no prefix here, so for article "123" item_id is "123" while the single items
        // entry gets "ua123".
        putProductForCloudService(bundle, product)
        sendEvent("add_to_cart", bundle)

        val fbBundle = Bundle()
        putProductForFacebook(fbBundle, product)
        facebookLogger.logEvent("fb_mobile_add_to_cart", fbBundle)
    }

    /**
     * Unlike add-to-cart, this event goes only to sendEvent, with nothing sent to Facebook.
     */
    suspend fun logAddToWishList(article: String, eventOrigin: EventOrigin) {

        val product = getProduct(article) ?: return

        val bundle = Bundle()
        putSource(bundle, eventOrigin)
        putProductForCloudService(bundle, product)
        sendEvent("add_to_wishlist", bundle)
    }

    /**
     * There is no product lookup, so only the raw article is sent, with no value or currency.
     */
    fun logAddToCompare(article: String, eventOrigin: EventOrigin) {

        val bundle = Bundle()
        putSource(bundle, eventOrigin)
        bundle.putString("item_id", article)
        sendEvent("add_to_compare", bundle)
    }

    /**
     * The product is already given, so this method is not suspend; the "ua" prefix makes item_id
     * and fb_content_id "ua123" for article "123".
     */
    fun logEnterProductDetails(product: Product, eventOrigin: EventOrigin) {

        val bundle = Bundle()
        putSource(bundle, eventOrigin)
        putProductForCloudService(bundle, product, "ua")
        sendEvent("view_item", bundle)

        val fbBundle = Bundle()
        putProductForFacebook(fbBundle, product, "ua")
        facebookLogger.logEvent("fb_mobile_content_view", fbBundle)
    }

    fun logEnterProductList(categoryId: Int, screen: Screen, element: Element) {

        val bundle = Bundle()
        // The category id is sent as a string under the list-id key.
        bundle.putString("item_list_id", categoryId.toString())
        putSource(bundle, screen, element)
        sendEvent("view_item_list", bundle)
    }

    fun logEnterCategoriesTree(screen: Screen, element: Element) {

        val bundle = Bundle()
        putSource(bundle, screen, element)
        sendEvent("view_categories_tree", bundle)
    }

    fun logOnSearchClick(screen: Screen, element: Element) {

        val bundle = Bundle()
        putSource(bundle, screen, element)
        sendEvent("click_on_search_bar", bundle)
    }

    fun logClickPopularCategory(positionInGrid: Int, categoryId: Int) {

        val bundle = Bundle()
        bundle.putInt("category_id", categoryId)
        bundle.putInt("position_in_grid", positionInGrid)
        sendEvent("click_popular_category", bundle)
    }

    /**
     * Carries the same parameters as logClickPopularCategory and differs only in event name.
     */
    fun logClickPopularFoodCategory(positionInGrid: Int, categoryId: Int) {

        val bundle = Bundle()
        bundle.putInt("category_id", categoryId)
        bundle.putInt("position_in_grid", positionInGrid)
        sendEvent("click_popular_food_category", bundle)
    }

    fun logEnterQuickSearchResults() {
        sendEvent("view_quick_search_results", Bundle())
    }

    fun logEnterSearchResults() {
        sendEvent("view_search_results")
    }

    fun logSearchByBarcode(barcode: String, article: String) {

        val bundle = Bundle()
        bundle.putString("item_id", article)
        bundle.putString("barcode", barcode)
        sendEvent("search_by_barcode", bundle)
    }

    fun logViewCart(items: List<ProductImpression>, screen: Screen, element: Element) {

        val bundle = Bundle()
        putSource(bundle, screen, element)
        // Each impression becomes a one-key Bundle whose article carries the "ua" prefix.
        bundle.putParcelableArray("items", toItems(items))
        sendEvent("view_cart", bundle)
    }

    suspend fun logRemoveItemFromCart(article: String, eventOrigin: EventOrigin) {
        // As with add-to-cart, a missing product means no event, and this event also skips
        // Facebook.
        getProduct(article)?.let {
            val bundle = Bundle()
            putSource(bundle, eventOrigin)
            putProductForCloudService(bundle, it)
            sendEvent("remove_from_cart", bundle)
        }
    }

    fun logNavMenuItem(item: NavMenuItem, screen: Screen) {
        // Only the wishlist, compare and category-tree items are logged, each with
        // Element.NAV_MENU as the element; every other item is ignored.
        when (item) {
            NavMenuItem.Wishlist -> logViewWishlist(screen, Element.NAV_MENU)
            NavMenuItem.Compare -> logViewComparison(screen, Element.NAV_MENU)
            NavMenuItem.CategoryTree -> logEnterCategoriesTree(screen, Element.NAV_MENU)
            else -> {
            }
        }
    }

    fun logViewComparison(screen: Screen, element: Element) {

        val bundle = Bundle()
        putSource(bundle, screen, element)
        sendEvent("view_comparison", bundle)
    }

    fun logViewWishlist(screen: Screen, element: Element) {

        val bundle = Bundle()
        putSource(bundle, screen, element)
        sendEvent("view_wishlist", bundle)
    }

    fun logShare(method: String, contentType: String, itemId: String) {

        val bundle = Bundle()
        bundle.putString("method", method)
        bundle.putString("content_type", contentType)
        bundle.putString("item_id", itemId)
        sendEvent("share", bundle)
    }

    fun logClickOnHpBanner(bannerId: Int) =
            sendEvent("click_on_hp_banner", bundleOf("banner_id" to bannerId))

    fun logChooseCity(cityName: String, screen: Screen, element: Element) {

        val bundle = Bundle()
        bundle.putString("city_name", cityName)
        putSource(bundle, screen, element)
        sendEvent("choose_city", bundle)
    }

    fun logBeginCheckout(items: List<ProductImpression>, cartId: String, cartAmount: Money) {

        val bundle = Bundle()
        bundle.putString("cart_id", cartId)
        // Bare articles joined with the default ", " separator, so articles 1 and 2 give "1, 2",
        // while the items array uses prefixed ids.
        bundle.putString("item_id", items.joinToString(transform = McAnalyticsLogBeginCheckoutBundleClosure1x1))
        bundle.putString("currency", "UAH")
        // Money.coins is treated as hundredths, the same as the Int amounts elsewhere.
        bundle.putDouble("value", (cartAmount.coins / 100.0))
        bundle.putParcelableArray("items", toItems(items))
        sendEvent("begin_short_checkout", bundle)
    }

    fun logSetPayment(cartId: String, payment: String) {
        sendEvent("sc_set_payment", bundleOf(
                "cart_id" to cartId,
                "payment_method" to payment
        ))
    }

    fun logSetShipment(cartId: String, shipmentMethod: String) {
        sendEvent("sc_set_shipment", bundleOf(
                "cart_id" to cartId,
                "shipping_tier" to shipmentMethod
        ))
    }

    /**
     * Sends one purchase event to analytics and a matching purchase to Facebook built from the
     * same items and order amount.
     */
    fun logEcommercePurchase(items: List<ProductImpression>,
                             deliveryType: String,
                             deliveryAmount: Int,
                             orderNumber: String,
                             orderAmount: Int) {

        val bundle = Bundle()
        bundle.putString("transaction_id", orderNumber)
        bundle.putDouble("value", orderAmount / 100.0)
        // Both amounts are in hundredths: orderAmount 25000 and deliveryAmount 5000 give value
        // 250.0 and shipping 50.0.
        bundle.putDouble("shipping", deliveryAmount / 100.0)
        bundle.putString("currency", "UAH")
        bundle.putString("shipping_tier", deliveryType)
        bundle.putParcelableArray("items", toItems(items, "ua"))
        sendEvent("purchase", bundle)

        // Facebook revenue is the same major-unit amount as "value", wrapped in a BigDecimal.
        val revenue = BigDecimal.valueOf((orderAmount / 100.0))
        val currency = Currency.getInstance("UAH")
        val fbBundle = Bundle()
        // Counts impressions rather than summed quantities, so two lines of three units each give
        // 2.
        fbBundle.putInt("fb_num_items", items.size)
        fbBundle.putString("fb_content_type", "product")
        fbBundle.putString("fb_content", toJsonArray(items))
        facebookLogger.logPurchase(revenue, currency, fbBundle)
    }

    /**
     * A reduced purchase event that carries only the order number and the amount.
     */
    fun logEcommercePurchaseNoPayment(orderNumber: String, orderAmount: Int) {

        val bundle = Bundle()
        bundle.putString("transaction_id", orderNumber)
        bundle.putDouble("value", orderAmount / 100.0)
        sendEvent("ecommerce_purchase_no_payment", bundle)
    }

    fun logClickPayButtonOh() {
        sendEvent("click_pay_button_oh")
    }

    fun logClickPayButtonThankYouPage() {
        sendEvent("click_pay_button_thankyou_page")
    }

    /**
     * Returns null for an unknown article, and the callers use that to drop the event.
     */
    private suspend fun getProduct(article: String) = productRepo.getProduct(article)

    /**
     * "value" is added only when a current price exists, so an unpriced product sends currency
     * without value. The items array always uses toItems' own "ua" prefix, whatever articlePrefix
     * is.
     */
    private fun putProductForCloudService(bundle1: Bundle, p: Product, articlePrefix: String = "") {

        bundle1.putString("item_id", "$articlePrefix${p.article}")
        p.prices?.current?.let { bundle1.putDouble("value", it.coins / 100.0) }
        bundle1.putString("currency", "UAH")
        bundle1.putParcelableArray("items", toItems(listOf(ProductImpression(p.article, null))))
    }

    /**
     * Uses Facebook's parameter keys; _valueToSum is added only when the product has a current
     * price.
     */
    private fun putProductForFacebook(bundle1: Bundle, p: Product, articlePrefix: String = "") {

        bundle1.putString("fb_content_id", "$articlePrefix${p.article}")
        bundle1.putString("fb_content_type", "product")
        p.prices?.current?.let { bundle1.putDouble("_valueToSum", it.coins / 100.0) }
        bundle1.putString("fb_currency", "UAH")
    }

    /**
     * An empty list gives an empty array, and quantity is not included in these Bundles.
     */
    private fun toItems(items: List<ProductImpression>, articlePrefix: String = "ua"): Array<Parcelable> =
            items
                    .map {
                        // The impressions carry no names, only articles. The article gets the
                        // prefix, which defaults to "ua" here, unlike the two put* helpers, where
                        // the default is "".
                        bundleOf(
                                "item_id" to "$articlePrefix${it.article}",
                        )
                    }
                    .toTypedArray()

    // Serializes items as a JSON array of {"id", "quantity"} objects
    private fun toJsonArray(items: List<ProductImpression>, articlePrefix: String = "ua"): String =
            Json.encodeToString(
                    ListSerializer(JsonObject.serializer()),
                    items.map {
                        // For article "7" this yields an id of "ua7"; a null qty or value still
                        // writes the "quantity" key, as JSON null.
                        buildJsonObject {
                            put("id", "$articlePrefix${it.article}")
                            put("quantity", it.qty?.value)
                        }
                    }
            )

    /**
     * Unpacks an EventOrigin so that both overloads produce the same source format.
     */
    private fun putSource(bundle1: Bundle, eventOrigin: EventOrigin) {
        putSource(bundle1, eventOrigin.screen, eventOrigin.element)
    }

    private fun putSource(bundle1: Bundle, screen: Screen, element: Element) {

        // Ids equal to Screen.UNDEFINED.id are dropped, both the screen's and the element's,
        // before joining with "_". Screen "cart" with element "button" gives "cart_button", an
        // undefined screen leaves just "button", and both undefined leave an empty source.
        val source =
                listOf(screen.id, element.id)
                        .filter { it != Screen.UNDEFINED.id }
                        .joinToString("_")
        bundle1.putString("source", source)
    }
}
