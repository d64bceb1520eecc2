/*
 * Maps each screen to the string id sent with analytics events. The constant names, not the ids,
 * are what EventOrigin parcels.
 */
package ua.com.garralor.valsarex.analytic

import androidx.annotation.Keep

// Analytics ids of the screens an event can originate from.
@Keep
enum class Screen(val id: String) {
    HOME("home"),
    PRODUCT("pdp"),
    PRODUCT_BUNDLE_OPTIONS("product_bundle_options"),
    CATEGORY_TREE("category_tree"),
    /**
     * This constant shares the id "category_tree" with CATEGORY_TREE, so the two screens send the
     * same value. Their names still differ, so valueOf keeps them apart.
     */
    SUB_CATEGORIES("category_tree"),
    CART("cart"),
    WISHLIST("wishlist"),
    COMPARISON("comparison"),
    SEARCH("search"),
    SEARCH_RESULTS("search_results"),
    CHECKOUT("checkout"),
    PRODUCTS("items_list"),
    ORDER("order"),
    ORDERS("orders"),
    SCANNER("scanner"),
    MY_REVIEWS("my_reviews"),
    ADDRESS_BOOK("address_book"),
    PROMOTIONS("promotions"),
    PROMO("promo"),
    OFFERS("offers"),
    REGISTER_LOYALTY("register_loyalty"),
    PAYMENT_SUCCESS("payment_success"),
    PAYMENT_ERROR("payment_error"),
    EXTERNAL("external"),
    UNDEFINED("undefined")
}
