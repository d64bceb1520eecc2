/*
 * Defines a closed set of navigation targets for the menu: most are argument-free singletons and
 * three carry URLs, so a when over MenuNav can be exhaustive.
 */
package ua.com.garralor.main.ui.page.menu

sealed class MenuNav {

    object ToPlanner : MenuNav()

    object ToNotifications : MenuNav()

    object ToCart : MenuNav()

    object ToWishlist : MenuNav()

    object ToDiscountCatalog : MenuNav()

    object ToAuth : MenuNav()

    object ToCompare : MenuNav()

    object ToSettings : MenuNav()

    object ToContactsInfo : MenuNav()

    object ToAddresses : MenuNav()

    object ToFeedback : MenuNav()

    object ToMyOrders : MenuNav()

    object ToMyReviews : MenuNav()

    object ToStoreScheme : MenuNav()

    object ToZakazUa : MenuNav()

    object ToGlovo : MenuNav()

    object ToWelviNix : MenuNav()

    object ToStoresOnMap : MenuNav()

    /**
     * Unlike the singleton targets, this and the next two compare by their URL fields, so two
     * requests with the same URLs are equal.
     */
    data class ToTelegram(val url: String, val appUrl: String) : MenuNav()

    data class ToViber(val url: String, val appUrl: String) : MenuNav()

    data class ToLink(val url: String) : MenuNav()

}
