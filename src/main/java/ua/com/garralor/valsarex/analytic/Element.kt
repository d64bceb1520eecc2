/*
 * Maps each UI element to the string id sent with analytics events; the constant name is a
 * separate key, and that name is what EventOrigin writes to a Parcel.
 */
package ua.com.garralor.valsarex.analytic

import androidx.annotation.Keep

// Analytics ids of the UI elements an event can originate from.
@Keep
enum class Element(val id: String) {
    MAIN("main"),
    PRODUCT_OF_DAY("product_of_day"),
    CAROUSEL_CROSSSELL_PRODUCTS("carousel_crosssell_products"),
    CAROUSEL_RELATED_PRODUCTS("carousel_related_products"),
    /**
     * The id and the constant name can differ, so this constant is sent as
     * "carousel_recently_viewed".
     */
    CAROUSEL_SEEN("carousel_recently_viewed"),
    CAROUSEL_SALE("carousel_super_prices"),
    CAROUSEL_POPULAR("carousel_popular"),
    POPULAR_FOOD_CATEGORY("popular_food_category"),
    POPULAR_CATEGORY("popular_category"),
    NAV_MENU("context_menu"),
    SNACKBAR("snackbar"),
    ADD_ALL_TO_CART_BUTTON("add_all_to_cart_button"),
    DEEP_LINK("deeplink"),
    DEEP_LINK_SHARE("deeplink_share"),
    REPEAT_ORDER_BUTTON("repeat_order_button")
}
