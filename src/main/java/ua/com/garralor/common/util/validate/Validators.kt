/*
 * Builds validators whose error texts come from Android string resources. Every field and every
 * Length method goes through build, which pairs a predicate with a message formatted from
 * errorArgs. Length is an inner class, so its methods can reach build and the context.
 */
package ua.com.garralor.common.util.validate

import android.content.Context
import android.text.TextUtils
import ua.com.garralor.common.R

class Validators(
        private val context: Context
) {
    val notEmpty = build<String>({
        !it.isNullOrBlank()
    }, R.string.validate_empty_error)

    val email = build<String>({
        it.validateEmail()
    }, R.string.validate_email_error)

    val phone = build<String>({
        it.validatePhone()
    }, R.string.validate_phone_error)

    val digits = build<String>({
        TextUtils.isDigitsOnly(it)
    }, R.string.validate_digits_only_error)

    private val cyrillic = build<String>({
        it.validateCyrillic()
    }, R.string.validate_cyrillic_only_error)

    val cyrillicName = build<String>({
        it.validateName()
    }, R.string.validate_cyrillic_only_error)

    val cyrillicAndLatinName = build<String>({
        it.validateName(true)
    }, R.string.validate_latin_cyrillic_only_error)

    val length = Length();

    fun <T> build(predicate: (T) -> Boolean, errorId: Int, vararg errorArgs: Any): ExtValidator<T> {
        return object : ExtValidator<T> {
            /**
             * Resolved once when build runs, so the text does not change if the locale changes
             * later.
             */
            override val error: String = context.getString(errorId, *errorArgs)

            override fun check(value: T): Boolean {
                return predicate.invoke(value)
            }

            override fun validate(value: T): String? {
                // Null means the value passed; otherwise the message built above is returned.
                return if (predicate.invoke(value)) null else error
            }

        }
    }

    inner class Length {
        fun even(length: Int) : ExtValidator<String> {
            // Exact length match; the length is also passed as the message's format argument.
            return build<String>({ it.length == length }, R.string.validate_length_error, length)
        }

        fun max(length: Int) : ExtValidator<String> {
            return build<String>({ it.length <= length }, R.string.validate_max_length_error, length)
        }

        fun min(length: Int) : ExtValidator<String> {
            return build<String>({ it.length >= length }, R.string.validate_min_length_error, length)
        }

        fun range(min: Int, max: Int) : Validator<String> {
            // For range(2, 5), 'a' yields the min message and 'abcdef' the max one; the result is
            // a plain Validator with no error property.
            return min(min) + max(max)
        }
    }
}
