/*
 * Lists this module's tutorial keys, each giving the string value the shared TutorialKey interface
 * requires.
 */
package ua.com.garralor.valsarex.repo

import ua.com.garralor.common.tutorial.TutorialKey as IncomingTutorialKey

enum class TutorialKey(override val value: String) : IncomingTutorialKey {
    MainScreen("key_main_screen_tutorial_shown"),
    MainPromotions("key_main_promotions_tutorial"),
}
