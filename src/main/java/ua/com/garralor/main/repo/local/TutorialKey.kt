/*
 * Declares boolean preference keys for menu tutorials, each built by tutorialKey from a fixed
 * string; the names of four of them pick which entries LocalStorage migrates from the profile
 * preferences file.
 */
package ua.com.garralor.main.repo.local

import androidx.datastore.preferences.core.Preferences
import ua.com.garralor.common.tutorial.tutorialKey

object TutorialKey {
    val menuSettings: Preferences.Key<Boolean> = tutorialKey("key_menu_tutorial")
    val menuServices: Preferences.Key<Boolean> = tutorialKey("key_menu_services_tutorial")
    val menuRemoteButtons: Preferences.Key<Boolean> = tutorialKey("menu_remote_buttons_tutorial")
    val menuValsarex: Preferences.Key<Boolean> = tutorialKey("key_menu_orders_tutorial")
    val menuDelivery: Preferences.Key<Boolean> = tutorialKey("key_menu_delivery_tutorial")
    val menuPlanner: Preferences.Key<Boolean> = tutorialKey("key_menu_planner_tutorial")
    val menuLoyalty: Preferences.Key<Boolean> = tutorialKey("key_menu_loyalty_tutorial")
}
