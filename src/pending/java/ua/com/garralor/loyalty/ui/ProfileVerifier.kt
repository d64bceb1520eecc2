/*
 * Decides whether a ProfileInfo is complete and valid, and whether it holds any data at all.
 * isCorrect chains the field checks with short-circuit AND and delegates name, phone and email
 * formats to the injected Validators. PhoneVerifier is used only for phone separation.
 */
package ua.com.garralor.loyalty.ui

import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.util.validate.PhoneVerifier
import ua.com.garralor.common.util.validate.Validators

class ProfileVerifier(
    private val phoneVerifier: PhoneVerifier,
    private val validators: Validators
) {
    fun isCorrect(
        profileInfo: ProfileInfo?,
    ): Boolean {
        // Phone need not be confirmed when loginType is Phone, nor email when it is Email, and
        // married only has to be non-null. A null profile fails at the first name check.
        return isFirstNameSet(profileInfo)
                && isLastNameSet(profileInfo)
                && (isPhoneNumberConfirmed(profileInfo) || profileInfo?.loginType == LoginType.Phone)
                && (isEmailConfirmed(profileInfo) || profileInfo?.loginType == LoginType.Email)
                && isBirthdaySet(profileInfo)
                && isGenderSet(profileInfo)
                && (profileInfo?.married != null)
    }

    private fun isPhoneNumberConfirmed(profileInfo: ProfileInfo?): Boolean {
        return isPhoneSet(profileInfo) && isPhoneFormatCorrect(profileInfo)
    }

    fun isEmailConfirmed(profileInfo: ProfileInfo?): Boolean {
        return isEmailSet(profileInfo) && isEmailFormatCorrect(profileInfo)
    }

    fun isBirthdaySet(profileInfo: ProfileInfo?): Boolean {
        // Both 0 and the -1 sentinel count as unset here; a null profile still passes this check.
        return profileInfo?.birthday.let { it != 0L && it != -1L }
    }

    /**
     * Only Male and Female count, so null or any other Gender value is unset.
     */
    fun isGenderSet(profileInfo: ProfileInfo?): Boolean {
        return when (profileInfo?.gender) {
            Gender.Male, Gender.Female -> true
            else -> false
        }
    }

    private fun isEmailSet(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.email?.isNotBlank() ?: false
    }

    fun isPhoneSet(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.phone?.isNotBlank() ?: false
    }

    /**
     * A null phone gives false without reaching the validator. Through isPhoneNumberConfirmed, a
     * blank phone is already rejected by isPhoneSet.
     */
    fun isPhoneFormatCorrect(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.phone?.let { phone ->
            validators.phone.check(phone)
        } ?: false
    }

    private fun isEmailFormatCorrect(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.email?.let { email ->
            validators.email.check(email)
        } ?: false
    }

    /**
     * Last and first names must pass the cyrillicName validator, and null gives false.
     */
    fun isLastNameSet(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.lastName?.let { lastName ->
            validators.cyrillicName.check(lastName)
        } ?: false
    }

    fun isFirstNameSet(profileInfo: ProfileInfo?): Boolean {
        return profileInfo?.firstName?.let { firstName ->
            validators.cyrillicName.check(firstName)
        } ?: false
    }

    fun isNotEmpty(profileInformation: ProfileInfo?): Boolean {
        // Uses -1 as the empty birthday, while isBirthdaySet treats both 0 and -1 as unset.
        return profileInformation?.run {
            // True as soon as any field differs from its empty form, so a profile with only gender
            // set is enough. A null profile gives false.
            firstName.isNotBlank()
                    || lastName.isNotBlank()
                    || phone.isNotBlank()
                    || email.isNotBlank()
                    || birthday != -1L
                    || gender != null
                    || married != null
        } ?: false
    }

    /**
     * Passes straight through to PhoneVerifier.
     */
    fun separatePhoneIfNeeded(phone: String): String {
        return phoneVerifier.separatePhoneIfNeeded(phone)
    }
}
