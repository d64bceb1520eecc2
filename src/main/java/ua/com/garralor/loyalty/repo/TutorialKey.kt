/*
 * Keys for tutorial flags; each entry supplies the string value required by the shared tutorial
 * key interface.
 */
package ua.com.garralor.loyalty.repo

enum class TutorialKey(override val value: String) : ua.com.garralor.common.tutorial.TutorialKey {
    ShortLoyaltyInfo("short_loyalty_information_widget_tutorial_shown"),
    ExtendedLoyaltyInfo("extended_loyalty_information_widget_tutorial_shown"),
    Status("key_status_tutorial_shown")
}
