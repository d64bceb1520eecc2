/*
 * Presents a Profile flow as a cold ProfileModel flow by handing each collector a
 * ProfileModelCollector that converts every upstream Profile with the view model's localize.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.Profile

class EnterProfileViewModelSpecialInlinedMapClosure(
    private val source: Flow<Profile>,
    private val viewModel: EnterProfileViewModel
) : Flow<ProfileModel> {

    /**
     * Nothing upstream runs until this is called, and each call starts a separate collection of
     * source.
     */
    override suspend fun collect(collector: FlowCollector<ProfileModel>) {
        source.collect(ProfileModelCollector(collector, viewModel))
    }
}
