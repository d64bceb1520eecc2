package ua.com.garralor.barcodescanner.repo

import androidx.datastore.preferences.core.Preferences
import ua.com.garralor.barcodescanner.repo.local.KEY_TUTORIAL
import ua.com.garralor.common.tutorial.tutorialKey

object TutorialKey {
    val scanner: Preferences.Key<Boolean> = tutorialKey(KEY_TUTORIAL)
}
