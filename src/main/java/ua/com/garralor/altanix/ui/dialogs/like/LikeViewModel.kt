/*
 * Turns the dialog's taps into side effects. A positive tap stores the rated flag and emits a
 * one-shot event, while a negative tap only calls the provider's start.
 */
package ua.com.garralor.altanix.ui.dialogs.like

import androidx.lifecycle.LiveData
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.altanix.repo.ModuleRepo

internal class LikeViewModel(
    private val moduleRepo: ModuleRepo,
    private val altaNixProvider: AltaNixProvider,
) : BaseViewModel() {

    /**
     * Kept private so only this class can emit; observers see plain LiveData.
     */
    private val _actionMarketRate = SingleLiveEvent<Unit>()
    val actionMarketRate: LiveData<Unit> = _actionMarketRate

    fun onPositiveClicked() {
        moduleRepo.setIsRated(true)
        _actionMarketRate.value = Unit
    }

    fun onNegativeClicked() {
        altaNixProvider.start()
    }
}
