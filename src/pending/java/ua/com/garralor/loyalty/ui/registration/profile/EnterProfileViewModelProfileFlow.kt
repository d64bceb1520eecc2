package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Profile

/**
 * A cold flow: each collect subscribes to the Profile source again and sends its values through a
 * ProfileFlowCollector tied to the view model.
 */
internal class EnterProfileViewModelProfileFlow(private val source: Flow<Profile?>, private val viewModel: EnterProfileViewModel) :
    Flow<ProfileModel> {
    override suspend fun collect(collector: FlowCollector<ProfileModel>) {
        source.collect(ProfileFlowCollector(collector, viewModel))
    }
}
