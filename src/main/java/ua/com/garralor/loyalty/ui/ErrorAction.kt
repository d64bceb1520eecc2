/*
 * Declares three plain enum constants with no fields or behavior.
 */
package ua.com.garralor.loyalty.ui

internal enum class ErrorAction {
    ERROR_VIEW,
    BELL,
    CLEAR,
}
