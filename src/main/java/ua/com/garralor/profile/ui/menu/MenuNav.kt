/*
 * A closed set of navigation targets for the menu. Most targets are stateless objects, while
 * ToViber, ToTelegram and ToLink carry the URL strings they need, so a when over MenuNav can cover
 * every case.
 */
package ua.com.garralor.profile.ui.menu

sealed class MenuNav {
    object ToAuth : MenuNav()
    data class ToViber(val url: String, val appUrl: String) : MenuNav()
    data class ToTelegram(val url: String, val appUrl: String) : MenuNav()
    object ToCart : MenuNav()
    object ToCompare : MenuNav()
    object ToWishlist : MenuNav()
    object ToMyOrders : MenuNav()
    object ToMyReviews : MenuNav()
    object ToNotifications : MenuNav()
    object ToFindProduct : MenuNav()
    object ToCreditCard : MenuNav()
    object ToGlovo : MenuNav()
    object ToWelviNix : MenuNav()
    object ToShipmentAddress : MenuNav()
    object ToFeedback : MenuNav()
    object ToSettings : MenuNav()
    object ToCatalog : MenuNav()
    object ToStoresOnMap : MenuNav()
    object ToContacts : MenuNav()
    object ToZakazUa : MenuNav()
    /**
     * Unlike the fixed targets above, ToLink carries an arbitrary URL.
     */
    data class ToLink(val url: String) : MenuNav()
}
