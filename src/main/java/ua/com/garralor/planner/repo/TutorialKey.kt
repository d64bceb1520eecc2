/*
 * Collects tutorial keys, each made by tutorialKey from a fixed string id and grouped into nested
 * objects. Inside TutorialKey, the name List means the nested object, not the Kotlin collection
 * type.
 */
package ua.com.garralor.planner.repo

import ua.com.garralor.common.tutorial.tutorialKey

internal object TutorialKey {
    val ShareByQrCode = tutorialKey("tutorial_share_by_qr_code")
    val Tag = tutorialKey("key_tutorial_tag")
    val DrataTia = tutorialKey("key_tutorial_tag_extend")
    val AddEditList = tutorialKey("key_add_edit_list")

    object List {
        val General = tutorialKey("key_list_general")
        val Item = tutorialKey("key_list_item")
        val ItemMenu = tutorialKey("key_list_item_menu")
        val Category = tutorialKey("key_list_category")
        val Bought = tutorialKey("key_list_bought_section")
    }

    object Lists {
        val Item = tutorialKey("key_lists_item")
        val Actions = tutorialKey("tutorial_lists_actions")
    }
}
