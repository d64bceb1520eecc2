/*
 * Chains two checks so both must pass and the first failure's message wins.
 */
@file:JvmName("ValidatorKt")

package ua.com.garralor.common.util.validate

operator fun <T> Validator<T>.plus(another: Validator<T>) : Validator<T> {
    val one = this;
    return object : Validator<T> {
        override fun check(value: T): Boolean {
            return one.check(value) && another.check(value)
        }

        override fun validate(value: T): String? {
            // The Elvis order means the second validator runs only when the first reports no
            // error.
            return one.validate(value) ?: another.validate(value)
        }
    }
}

/**
 * Both checks as one function: the first one's error, else the second's.
 */
operator fun <T> ((T) -> String?).plus(another: (T) -> String?): (T) -> String? {
    val one = this
    return { value -> one(value) ?: another(value) }
}
