/*
 * Enumerates three tutorial keys whose string values override the shared interface's value
 * property.
 */
package ua.com.garralor.main.repo

enum class TutorialKey(override val value: String) : ua.com.garralor.common.tutorial.TutorialKey {
    MainTabs("key_main_tabs_tutorial"),
    MainAppBar("key_main_appbar_tutorial"),
    MainServices("key_main_services_tutorial")

}
