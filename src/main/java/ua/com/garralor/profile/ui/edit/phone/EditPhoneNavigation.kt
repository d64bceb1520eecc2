package ua.com.garralor.profile.ui.edit.phone

/**
 * Where the phone change goes next: the code step, or out of the editor.
 */
internal sealed class EditPhoneNavigation {
    object Confirm : EditPhoneNavigation()
    object Complete : EditPhoneNavigation()
    object Cancel : EditPhoneNavigation()
}
