/*
 * Backs an offers settings screen: it turns the repository's stored settings into UI models,
 * passes limit changes to the repository, and reloads offers on request while posting a success or
 * error message. Null settings emissions are dropped, so the UI only receives loaded values.
 */
package ua.com.garralor.beacons.ui.settings

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.toOfferSettingsUiModel
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.SingleLiveEvent

class OffersSettingsViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
) : BaseViewModel() {

    /**
     * Loading flag for the offers reload, driven by onUpdateOffersContentClicked through
     * trueWhileLaunch.
     */
    val loadingFlow = MutableStateFlow(false)

    val userSettingsUiFlow: Flow<OffersSettingsUiModel> = moduleRepo.settingsFlow.filterNotNull().map {
        it.toOfferSettingsUiModel()
    }
    val messageLiveData = SingleLiveEvent<Message>()

    fun onReceiveOffersLimitChanged(limit: Int) {
        // Writes the limit in the base class's coroutine scope, with no loading flag or message.
        coroutineScope.launch {
            moduleRepo.setReceivedOffersLimit(limit)
        }
    }

    fun onUpdateOffersContentClicked() {
        loadingFlow.trueWhileLaunch {
            when (val result = moduleRepo.loadOffers()) {
                is Ok -> messageLiveData.value = Message(localize(R.string.update_offers_succeed_message), Message.Type.SUCCESS)
                is Err -> {
                    // A missing connection shows the error's own localized message, and any other
                    // error falls back to the generic failure string.
                    val text = when (val error = result.error) {
                        is ApiError.NoInternet -> error.localizedMessage
                        else -> localize(R.string.update_offers_failed_message)
                    }
                    messageLiveData.value = Message(text, Message.Type.ERROR)
                }
            }
        }
    }
}
