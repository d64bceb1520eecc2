/*
 * Contract pairing a yes/no check with an error-or-null validation.
 */
package ua.com.garralor.common.util.validate

interface Validator<T> {
    fun check(value: T): Boolean
    fun validate(value: T): String?
}
