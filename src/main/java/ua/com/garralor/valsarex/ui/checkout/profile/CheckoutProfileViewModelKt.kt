/*
 * Converts the form model into a CheckoutProfile. validate fills in each field's error from its
 * validator, and toCheckoutProfile reads values only from fields with no error. getValueOrNull
 * relies on the stored error, so a field that was never validated counts as valid, which is why
 * both callers validate first.
 */
@file:JvmName("CheckoutProfileViewModelKt")

package ua.com.garralor.valsarex.ui.checkout.profile

import ua.com.garralor.common.util.validate.normalizePhone
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile

private fun CheckoutProfileFieldModel.getValueOrNull(): String? =
    if (error == null) {
        value
    } else {
        null
    }

private fun CheckoutProfileFieldModel.validate(): CheckoutProfileFieldModel =
    copy(error = validator.validate(value))

internal fun CheckoutProfileModel.validate(): CheckoutProfileModel =
    copy(
        firstName = firstName.validate(),
        lastName = lastName.validate(),
        phone = phone.validate(),
        email = email.validate()
    )

internal fun CheckoutProfileModel.toCheckoutProfile(): CheckoutProfile? {
    // The phone is checked first, and null is returned as soon as any field is invalid.
    val phone = phone.getValueOrNull()?.normalizePhone(false)

    return if (phone != null) {
        val firstName = firstName.getValueOrNull() ?: return null
        val lastName = lastName.getValueOrNull() ?: return null
        val email = email.getValueOrNull() ?: return null

        CheckoutProfile(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone
        )
    } else {
        null
    }
}
