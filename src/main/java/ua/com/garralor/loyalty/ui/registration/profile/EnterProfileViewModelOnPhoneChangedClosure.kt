/*
 * Suspend function object that returns a copy of the given Profile with its phone replaced by the
 * captured string.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnPhoneChangedClosure(private val phone: String) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(phone = phone)
}
