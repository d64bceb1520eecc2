/*
 * Loads the user's profile once at construction, formats it into a PersonalModel with localized
 * gender, family status and birthday text, and publishes it on modelFlow. The choose and
 * name-change methods compare against the last chosen values, change the shown model in place and
 * pass a partial EditableProfile to updateProfileEditableInfo, which bumps editVersion.
 * updateBaseProfile sends profileEditableProfile and clears it only when no edit arrived while the
 * request was running. Failures go to errorFlow.
 */
package ua.com.garralor.profile.ui.personal.base

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.getMarriedTextId
import ua.com.garralor.common.sdk.textId
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.profile.R
import ua.com.garralor.profile.repo.EditableProfile
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.ui.FieldType
import ua.com.garralor.profile.ui.personal.PersonalModel

internal class PersonalBaseViewModel(
    private val localize: Localize,
    internal val moduleRepo: ModuleRepo,
) : BaseViewModel() {

    val modelFlow = MutableStateFlow<PersonalModel?>(null)
    val personalChangedDataFlow =
        MutableSharedFlow<Pair<String, FieldType>>()

    val saveVisibleFlow = MutableStateFlow(false)
    val changedFlow = MutableSharedFlow<Boolean>()
    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    /**
     * Last value chosen for each field, used only to ignore repeated identical choices; it starts
     * as a default EditableProfile, so the first choice is compared against those defaults.
     */
    private var info = EditableProfile()

    /**
     * Pending edit batch that updateBaseProfile sends; it is replaced by an empty one only after a
     * save with no edits made during the request.
     */
    internal var profileEditableProfile: EditableProfile = EditableProfile()

    /**
     * Counts calls to updateProfileEditableInfo, so a save can tell whether edits arrived meanwhile.
     */
    private var editVersion = 0

    init {
        getPersonalInfo()
    }

    private fun getPersonalInfo() {
        coroutineScope.launch {
            // The repo may return null, which mapToPersonalModel turns into an empty
            // PersonalModel.
            val personalInfo = moduleRepo.getProfile()
            val item = mapToPersonalModel(personalInfo)
            modelFlow.emit(item)
        }
    }

    private fun updateProfileEditableInfo(updatedData: EditableProfile): Job {
        editVersion++
        return coroutineScope.launch(block = PersonalBaseViewModelUpdateProfileEditableInfoClosure(updatedData, this))
    }

    fun chooseBirthday(date: Date) {
        // An equal date returns before any formatting or version bump.
        if (date == info.birthday) return
        info.birthday = date
        coroutineScope.launch {
            val formattedDate = convertBirthday(date)
            // Changes a property of the current model object instead of setting a new value, so
            // nothing is emitted here; if the model has not loaded yet, only the edit batch
            // changes.
            modelFlow.value?.formattedBirthday = formattedDate

            // editVersion is bumped only when this coroutine gets here, after the formatting has
            // finished.
            updateProfileEditableInfo(EditableProfile(birthday = date, birthdayPresentation = formattedDate))
        }
    }

    fun chooseGender(newGender: Gender) {
        if (newGender == info.gender) return
        info.gender = newGender

        coroutineScope.launch {
            val formattedGender = localize.invoke(newGender.textId)
            modelFlow.value?.formattedGender = formattedGender

            updateProfileEditableInfo(EditableProfile(gender = newGender, genderPresentation = formattedGender))
        }
    }

    fun chooseMarried(married: Boolean) {
        if (married == info.married) return
        info.married = married

        coroutineScope.launch {
            val formattedMarried = localize.invoke(getMarriedTextId(married))
            modelFlow.value?.formattedFamilyStatus = formattedMarried

            updateProfileEditableInfo(EditableProfile(married = married, marriedPresentation = formattedMarried))
        }
    }

    fun getUserBirthday(): Date? = modelFlow.value?.birthday

    fun onFullNameChanged(newFirst: String, newLast: String) {
        if (newFirst == info.firstName && newLast == info.lastName) return
        info.firstName = newFirst
        info.lastName = newLast

        // Null until the initial load finishes, in which case the model is left untouched.
        modelFlow.value?.apply {
            firstName = newFirst
            lastName = newLast
            formattedName = formatName(newFirst, newLast)
        }

        // Called directly rather than from a launched coroutine, so editVersion is bumped before
        // this method returns.
        updateProfileEditableInfo(EditableProfile(firstName = newFirst, lastName = newLast))
    }

    fun updateBaseProfile() {
        loadingFlow.trueWhileLaunch {
            // Example: the request is sent at version 3 and a name change during it raises
            // editVersion to 4, so the batch, the save button and changedFlow are left as they
            // are.
            val sentVersion = editVersion
            val response = moduleRepo.updateProfile(profileEditableProfile)

            if (response.isOk && sentVersion == editVersion) {
                profileEditableProfile = EditableProfile() // Fresh element
                saveVisibleFlow.value = false
                changedFlow.emit(false)
            }
            // Errors are reported whatever the version, while a successful save with a version
            // mismatch changes nothing.
            if (response.isErr) {
                errorFlow.tryEmit(response.error)
            }
        }
    }

    // Displayed as "<last> <first>"
    private fun formatName(firstName: String?, lastName: String?): String =
        "$lastName $firstName"

    private suspend fun mapToPersonalModel(profile: Profile?): PersonalModel {
        if (profile == null) return PersonalModel()

        return PersonalModel(
            firstName = profile.firstName,
            lastName = profile.lastName,
            formattedName = formatName(profile.firstName, profile.lastName),
            formattedGender = localize(profile.gender.textId),
            formattedFamilyStatus = localize(getMarriedTextId(profile.married)),
            birthday = profile.birthday,
            formattedBirthday = convertBirthday(profile.birthday)
        )
    }

    private suspend fun convertBirthday(birthday: Date?): String {
        return if (birthday == null) {
            localize(R.string.personal_birthday_undefine)
        } else {
            // The day and month in this pattern are two digits and are separated by dots.
            localize.format(birthday, "dd.MM.y")
        }
    }
}
