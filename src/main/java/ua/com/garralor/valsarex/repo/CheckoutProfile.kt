/*
 * Holds the buyer's checkout contact data, with one step that cleans email and phone and another
 * that checks all four fields.
 */
package ua.com.garralor.valsarex.repo

import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.normalizePhone

data class CheckoutProfile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) {

    /**
     * Returns a copy where an email failing the email validator becomes empty and the phone goes
     * through normalizePhone(false); both names stay unchanged.
     */
    fun normalize(validators: Validators): CheckoutProfile {
        return copy(
            email = email.takeIf { validators.email.check(it) }.orEmpty(),
            phone = phone.normalizePhone(false)
        )
    }

    /**
     * Both names must pass the Cyrillic name check; the chain stops at the first failing
     * validator.
     */
    fun validate(validators: Validators): Boolean {
        return validators.cyrillicName.check(firstName)
                && validators.cyrillicName.check(lastName)
                && validators.phone.check(phone)
                && validators.email.check(email)
    }
}
