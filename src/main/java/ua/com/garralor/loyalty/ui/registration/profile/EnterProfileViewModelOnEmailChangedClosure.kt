/*
 * Suspend function object that returns a copy of the given Profile with its email replaced by the
 * captured string.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnEmailChangedClosure(private val email: String) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(email = email)
}
