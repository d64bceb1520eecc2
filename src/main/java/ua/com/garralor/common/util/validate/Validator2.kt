/*
 * Declares a String validator that also carries an error message.
 */
package ua.com.garralor.common.util.validate

@Suppress("PropertyName")
interface Validator2 : Validator<String> {
    val error: String
}
