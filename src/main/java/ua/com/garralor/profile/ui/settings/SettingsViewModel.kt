package ua.com.garralor.profile.ui.settings

import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.profile.repo.ModuleRepo

/**
 * The settings the profile keeps: whether the tutorials show.
 */
internal class SettingsViewModel(
    private val moduleRepo: ModuleRepo,
) : BaseViewModel() {

    val tutorialEnabledFlow = moduleRepo.isTutorialEnabledFlow()

    fun setTutorialEnabled(enabled: Boolean) {
        coroutineScope.launch { moduleRepo.setTutorialEnabled(enabled) }
    }
}
