/*
 * Collector that converts each upstream Profile into a ProfileModel using the view model's
 * localize and emits it downstream, one model per Profile.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.Profile

class ProfileModelCollector(
    private val downstream: FlowCollector<ProfileModel>,
    private val viewModel: EnterProfileViewModel
) : FlowCollector<Profile> {

    override suspend fun emit(value: Profile) {
        // localize is read on every emit, so the value it holds at that moment is used.
        val model = value.toProfileModel(viewModel.localize)
        downstream.emit(model)
    }
}
