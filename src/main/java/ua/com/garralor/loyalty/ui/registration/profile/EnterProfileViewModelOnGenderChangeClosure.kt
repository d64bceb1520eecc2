/*
 * Suspend function object that returns a copy of the given Profile with its gender replaced by the
 * captured Gender value, leaving other fields as they were.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.Profile

internal class EnterProfileViewModelOnGenderChangeClosure(private val gender: Gender) : suspend (Profile) -> Profile {

    override suspend fun invoke(profile: Profile) = profile.copy(gender = gender)
}
