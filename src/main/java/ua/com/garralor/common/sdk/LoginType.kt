/*
 * Distinguishes the two login kinds, Email and Phone.
 */
package ua.com.garralor.common.sdk

enum class LoginType {
    Email,
    Phone,
}
