/*
 * Stores the latest star rating and exposes whether rating is allowed, plus a one-shot market-rate
 * event. setRating updates the enabled flag. onPositiveClicked either marks the app rated and
 * fires the event, or starts the provider.
 */
package ua.com.garralor.altanix.ui.dialogs.rating

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.altanix.repo.ModuleRepo

class RatingViewModel constructor(
    private val moduleRepo: ModuleRepo,
    private val altaNixProvider: AltaNixProvider
) : BaseViewModel() {

    private var rating: Float = 0f

    private val _rateEnabledFlow = MutableStateFlow(false)
    val rateEnabledLiveData = _rateEnabledFlow.asCachedLiveData()
    private val _actionMarketRate = SingleLiveEvent<Unit>()
    val actionMarketRate: LiveData<Unit> = _actionMarketRate

    fun onPositiveClicked(rating: Float) {
        // Only ratings strictly above 3 count as positive, e.g. 4 leads to the store review while
        // 3 starts the provider.
        when (rating > POSITIVE_MARK) {
            true -> {
                moduleRepo.setIsRated(true)
                _actionMarketRate.value = Unit
            }
            else -> {
                altaNixProvider.start()
            }
        }
    }

    fun onNegativeClicked() {}

    fun setRating(rating: Float) {
        this.rating = rating
        // Any nonzero rating enables the button, and 0 disables it.
        _rateEnabledFlow.value = this.rating != 0f
    }

    companion object {
        const val POSITIVE_MARK = 3f
    }
}
