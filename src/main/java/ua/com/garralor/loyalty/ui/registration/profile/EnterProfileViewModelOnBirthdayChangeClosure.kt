/*
 * Suspend function object that returns a copy of the given Profile with its birthday replaced by
 * the captured Date.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import java.util.Date

import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnBirthdayChangeClosure(private val birthday: Date) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(birthday = birthday)
}
