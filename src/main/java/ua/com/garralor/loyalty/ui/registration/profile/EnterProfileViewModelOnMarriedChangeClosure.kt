/*
 * Suspend function object that returns a copy of the given Profile with its married flag set to
 * the captured Boolean.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnMarriedChangeClosure(private val married: Boolean) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(married = married)
}
