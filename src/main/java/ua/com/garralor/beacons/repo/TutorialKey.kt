/*
 * Enumerates four tutorial keys, each supplying its fixed string as value.
 */
package ua.com.garralor.beacons.repo

/**
 * The interface is fully qualified because this enum reuses its simple name.
 */
enum class TutorialKey(override val value: String) : ua.com.garralor.common.tutorial.TutorialKey {
    OffersContainer("key_offers_container_tutorial_shown"),
    OffersInCartGeneral("key_offers_in_cart_general_tutorial_shown"),
    OffersInCartItem("key_offers_in_cart_item_tutorial_shown"),
    AllOffers("key_all_offers_tutorial_shown");
}
