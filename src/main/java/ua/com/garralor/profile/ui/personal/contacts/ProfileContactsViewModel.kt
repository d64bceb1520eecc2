/*
 * Supplies contact data to the fragment in two stages: a one-time profile load into
 * personalDataFlow, then field updates driven by moduleRepo.profileFlow. personalDataFlow is a
 * StateFlow, so a new collector gets the latest model at once. personalChangeFieldFlow is a
 * SharedFlow with no replay, so updates emitted while nothing collects are lost. A phone change
 * also sends a success message through messageFlow.
 */
package ua.com.garralor.profile.ui.personal.contacts

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.formatPhone
import ua.com.garralor.profile.R
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.ui.FieldType
import ua.com.garralor.profile.ui.personal.PersonalModel

internal class ProfileContactsViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo
) : BaseViewModel() {

    val personalDataFlow: MutableStateFlow<PersonalModel> = MutableStateFlow(PersonalModel())

    val personalChangeFieldFlow = MutableSharedFlow<Pair<String, FieldType>>()

    val messageFlow: ChannelFlow<Message> = NavFlow()

    init {
        coroutineScope.launch {
            // If getProfile returns null, an empty PersonalModel is used, and the fragment shows
            // both fields as not defined.
            personalDataFlow.value = moduleRepo.getProfile()?.run {
                PersonalModel(
                    email = email,
                    formattedPhone = convertPhone(phone)
                )
            } ?: PersonalModel()
        }

        // runningReduce passes the first non-null profile through without calling the lambda, so
        // field updates only start with the second profile, each compared with the one before. For
        // example, after profiles with phones X and then Y, the Y profile triggers the message and
        // then both field updates.
        launchIn(moduleRepo.profileFlow.filterNotNull().runningReduce { lastProfile, currentProfile ->
            if (lastProfile.phone != currentProfile.phone) {
                // The success message is sent only when the phone number differs; a change to the
                // email alone produces no message.
                messageFlow.tryEmit(Message(localize(R.string.phone_success_message), Message.Type.SUCCESS))
            }
            // Both fields are emitted every time, even when only one of them changed.
            personalChangeFieldFlow.emit(currentProfile.email to FieldType.EMAIL)
            personalChangeFieldFlow.emit(convertPhone(currentProfile.phone) to FieldType.PHONE)
            currentProfile
        })
    }

    // An empty phone is shown as the bare country code
    private fun convertPhone(phone: String): String =
        if (phone != "") phone.formatPhone() else "+380"

}
