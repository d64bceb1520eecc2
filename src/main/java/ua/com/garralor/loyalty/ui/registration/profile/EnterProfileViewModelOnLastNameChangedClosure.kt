/*
 * Suspend function object that returns a copy of the given Profile with lastName set to the
 * captured name.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnLastNameChangedClosure(private val name: String) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(lastName = name)
}
