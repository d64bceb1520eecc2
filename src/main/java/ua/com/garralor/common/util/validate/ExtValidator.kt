/*
 * A Validator that also exposes its failure message as a fixed property.
 */
package ua.com.garralor.common.util.validate

interface ExtValidator<T> : Validator<T> {
    val error: String
}
