/*
 * An empty class holding only an empty companion object, with no state or behavior.
 */
package ua.com.garralor.common.util.validate

class PhoneVerifier {
    companion object
}
