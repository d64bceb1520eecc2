/*
 * Declares three plain enum constants STARTED, ENDED, ERROR without data.
 */
package ua.com.garralor.loyalty.ui

internal enum class LoadState {
    STARTED,
    ENDED,
    ERROR,
}
