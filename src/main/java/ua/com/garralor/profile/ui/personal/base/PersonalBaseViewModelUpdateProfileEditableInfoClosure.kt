/*
 * Applies a partial profile edit to the view model. For the name and for each non-null
 * presentation value, it emits a display string tagged with its field type on the view model's
 * changed-data flow. It then merges every non-null field of the edit over the view model's stored
 * editable profile, so fields left null keep their earlier edited values. Finally it shows the
 * save control and signals a change.
 */
package ua.com.garralor.profile.ui.personal.base

import kotlinx.coroutines.CoroutineScope

import ua.com.garralor.profile.repo.EditableProfile
import ua.com.garralor.profile.ui.FieldType

internal class PersonalBaseViewModelUpdateProfileEditableInfoClosure(
    private val updatedData: EditableProfile,
    private val model: PersonalBaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(updatedData) {
            // The name is emitted when either part changes. A missing part falls back to the
            // repository profile, so firstName "Ann" with current lastName "Lee" yields "Ann Lee".
            // A null repository profile renders as "null" in the template.
            if (firstName != null || lastName != null) {
                val currentProfile = model.moduleRepo.getProfile()
                model.personalChangedDataFlow.emit(
                    Pair(
                        "${firstName ?: currentProfile?.firstName} ${lastName ?: currentProfile?.lastName}",
                        FieldType.NAME
                    )
                )
            }

            // Only presentation strings are emitted, and only when non-null; the raw birthday,
            // married and gender values reach the view model only through the merge below.
            birthdayPresentation?.let {
                model.personalChangedDataFlow.emit(Pair(it, FieldType.BIRTHDAY))
            }
            marriedPresentation?.let {
                model.personalChangedDataFlow.emit(Pair(it, FieldType.FAMILY_STATUS))
            }
            genderPresentation?.let {
                model.personalChangedDataFlow.emit(Pair(it, FieldType.GENDER))
            }

            // Merge the changed fields over the previously edited state
            model.profileEditableProfile = EditableProfile(
                firstName = firstName ?: model.profileEditableProfile.firstName,
                lastName = lastName ?: model.profileEditableProfile.lastName,
                birthday = birthday ?: model.profileEditableProfile.birthday,
                birthdayPresentation = birthdayPresentation ?: model.profileEditableProfile.birthdayPresentation,
                gender = gender ?: model.profileEditableProfile.gender,
                genderPresentation = genderPresentation ?: model.profileEditableProfile.genderPresentation,
                married = married ?: model.profileEditableProfile.married,
                marriedPresentation = marriedPresentation ?: model.profileEditableProfile.marriedPresentation
            )

            // The save control is made visible before the change event is emitted.
            model.saveVisibleFlow.value = true
            model.changedFlow.emit(true)
        }
    }
}
