/*
 * Holds the home tutorial key that TutorialDataStore migrates.
 */
package ua.com.garralor.valsarex.repo.common.local

import ua.com.garralor.common.tutorial.tutorialKey

object TutorialKey {
    val Home = tutorialKey("key_main_screen_tutorial_shown")
}
