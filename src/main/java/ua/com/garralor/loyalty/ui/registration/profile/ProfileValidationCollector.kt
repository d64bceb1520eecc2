/*
 * Collector that runs each upstream Profile through the view model's profileValidator and emits
 * the resulting ProfileModel downstream, one model per Profile.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.Profile

class ProfileValidationCollector(
    private val downstream: FlowCollector<ProfileModel>,
    private val viewModel: EnterProfileViewModel
) : FlowCollector<Profile> {

    override suspend fun emit(value: Profile) {
        // The validator's result is emitted as is; no localize conversion happens here.
        val model = viewModel.profileValidator.validate(value)
        downstream.emit(model)
    }
}
