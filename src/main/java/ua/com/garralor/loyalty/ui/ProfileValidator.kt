/*
 * Validates a user profile field by field, with each field pairing a condition with an error
 * string resource. check only answers pass or fail and stops at the first failing field in
 * declared order, while validate runs every field and collects the results into a ProfileModel.
 * Phone and email each chain a non-blank check and a format check. Both of those checks count as
 * passed when the profile's login type is that field.
 */
package ua.com.garralor.loyalty.ui

import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.util.validate.ExtValidator
import ua.com.garralor.common.util.validate.Validator
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.plus
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.registration.profile.ProfileModel

class ProfileValidator constructor(private val validators: Validators) {
    /**
     * A name fails on a null profile or a null name, and otherwise validators.cyrillicName
     * decides.
     */
    private val firstName: ExtValidator<Profile?> = validators.build({ profile: Profile? ->
        profile?.firstName?.let { validators.cyrillicName.check(it) } ?: false
    }, R.string.loyalty_enter_profile_first_name_error)

    private val lastName: ExtValidator<Profile?> = validators.build({ profile: Profile? ->
        profile?.lastName?.let { validators.cyrillicName.check(it) } ?: false
    }, R.string.loyalty_enter_profile_last_name_error)
    /**
     * Birthday, gender and marital status only need to be present, not null.
     */
    private val birthday: ExtValidator<Profile?> = validators.build({ profile: Profile? -> profile?.birthday != null },
        R.string.loyalty_enter_profile_birthday_error)
    private val gender: ExtValidator<Profile?> = validators.build({ profile: Profile? -> profile?.gender != null },
        R.string.loyalty_enter_profile_gender_error)
    private val married: ExtValidator<Profile?> = validators.build({ profile: Profile? -> profile?.married != null },
        R.string.loyalty_enter_profile_married_error)

    private val phone: Validator<Profile?> = Validator(LoginType.Phone, { profile: Profile -> profile.phone },
        R.string.loyalty_enter_profile_phone_error, R.string.loyalty_enter_profile_phone_format_error, validators.phone::check)
    private val email: Validator<Profile?> = Validator(LoginType.Email, { profile: Profile -> profile.email },
        R.string.loyalty_enter_profile_email_error, R.string.loyalty_enter_profile_email_format_error, validators.email::check)

    /**
     * Builds the phone or email validator, where both steps share checkValue. A profile that logs
     * in by that type passes both steps. For example, a Phone login with a null phone passes,
     * while a null email on the same profile fails the non-blank step.
     */
    private fun Validator(loginType: LoginType, getValue: (Profile) -> String?,
                          notBlackErrorId: Int, formatErrorId: Int, isFormatted: (String) -> Boolean): Validator<Profile?> {
        // The field the user logs in with is taken as valid
        fun checkValue(profile: Profile?, check: (String) -> Boolean): Boolean =
            profile?.loginType == loginType || (profile?.let(getValue)?.let(check) ?: false)

        val notBlack = validators.build({ profile: Profile? -> checkValue(profile, String::isNotBlank) }, notBlackErrorId)
        val format = validators.build({ profile: Profile? -> checkValue(profile, isFormatted) }, formatErrorId)
        // The two steps are joined with the imported plus operator, with the non-blank step on the
        // left.
        return notBlack + format
    }

    /**
     * Because && short-circuits, later fields are not checked once one fails.
     */
    fun check(profile:Profile?) =
        firstName.check(profile) &&
        lastName.check(profile) &&
        phone.check(profile) &&
        email.check(profile) &&
        birthday.check(profile) &&
        gender.check(profile) &&
        married.check(profile)

    fun validate(profile:Profile?) = ProfileModel(firstName.validate(profile),lastName.validate(profile),
        phone.validate(profile), email.validate(profile), birthday.validate(profile),
        gender.validate(profile), married.validate(profile))
}
