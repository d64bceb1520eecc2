/*
 * Supplies the localized rate-us title and polls ModuleRepo to learn whether a like or a rating
 * dialog should be offered. The answer is signalled by posting null to one of two LiveData, which
 * the fragment treats as a trigger rather than a value. The click handlers record each dialog show
 * in the repo on a background coroutine.
 */
package ua.com.garralor.altanix.ui.rateus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.CommonLocalizedViewModel
import ua.com.garralor.altanix.R
import ua.com.garralor.altanix.repo.ModuleRepo
import ua.com.garralor.altanix.repo.external.DialogType
import ua.com.garralor.altanix.ui.RateUsWidgetTexts

internal class RateUsViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo
) : CommonLocalizedViewModel<RateUsWidgetTexts>(true) {

    companion object {
        /**
         * Pause between dialog-type polls in milliseconds: 5000 ms is 5 seconds.
         */
        private const val GET_DIALOG_TYPE_DELAY = 5000L
    }

    private val _observableLikeDialogAction = MutableLiveData<Unit?>()
    private val _observableRateDialogAction = MutableLiveData<Unit?>()

    val observableRateDialogAction: LiveData<Unit?> get() = _observableRateDialogAction
    val observableLikeDialogAction: LiveData<Unit?> get() = _observableLikeDialogAction

    override suspend fun getTexts(): RateUsWidgetTexts {
        return RateUsWidgetTexts(localize(R.string.mobile_feedback_rate_app_title))
    }

    override suspend fun prepareDataAsync() {
        super.prepareDataAsync()

        // Polls the repo until a dialog type is known; the delay also runs after the last poll
        var isDialogTypeReceived = false
        while (!isDialogTypeReceived) {
            // Any other result leaves the flag false, so polling repeats until the repo returns
            // Like or Rating.
            when (moduleRepo.getDialogType()) {
                DialogType.Like -> {
                    _observableLikeDialogAction.postValue(null)
                    isDialogTypeReceived = true
                }

                DialogType.Rating -> {
                    _observableRateDialogAction.postValue(null)
                    isDialogTypeReceived = true
                }

                else -> {}
            }

            delay(GET_DIALOG_TYPE_DELAY)
        }
    }

    fun onShowLikeDialogClicked() {
        // Each click adds one to the stored count, and the launch returns without waiting for the
        // write.
        backgroundScope.launch { moduleRepo.increaseLikeDialogShowCountBy(1) }
    }

    fun onShowRateDialogClicked() {
        backgroundScope.launch { moduleRepo.increaseRatingDialogShowCountBy(1) }
    }
}
