/*
 * Lists profile and menu tutorials, each bound to a string key.
 */
package ua.com.garralor.profile.repo

/**
 * The interface is named by its full path because this enum has the same simple name, TutorialKey.
 */
enum class TutorialKey(override val value: String) : ua.com.garralor.common.tutorial.TutorialKey {
    BaseProfileInfo("key_base_profile_info_tutorial_shown"),
    ProfileSettings("key_profile_settings_tutorial_shown"),
    Menu("key_menu_tutorial"),
    MenuServices("key_menu_services_tutorial"),
    MenuOrders("key_menu_orders_tutorial"),
    MenuDelivery("key_menu_delivery_tutorial")
}
