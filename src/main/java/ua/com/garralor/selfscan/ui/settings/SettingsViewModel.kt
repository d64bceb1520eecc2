/*
 * Passes the two settings between the screen and ModuleRepo unchanged: both flows come straight
 * from the repo, and both setters forward to it, so storing and re-emitting values happens there.
 */
package ua.com.garralor.selfscan.ui.settings

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.selfscan.repo.ModuleRepo

internal class SettingsViewModel(
    private val moduleRepo: ModuleRepo
) : BaseViewModel() {

    val vibratorEnabledFlow: Flow<Boolean> = moduleRepo.vibratorEnabledFlow
    val beepEnabledFlow: Flow<Boolean> = moduleRepo.beepEnabledFlow

    fun setBeepEnabled(enabled: Boolean) = moduleRepo.setBeepEnabled(enabled)
    fun setVibratorEnabled(enabled: Boolean) = moduleRepo.setVibratorEnabled(enabled)
}
