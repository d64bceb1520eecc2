/*
 * Enumerates four load states, INIT, STARTED, ENDED and ERROR, with no data or behaviour attached.
 */
package ua.com.garralor.loyalty.ui.transaction

enum class LoadState {
    INIT, STARTED, ENDED, ERROR
}
