/*
 * Holds the accepted confirmation code length, four to five characters inclusive.
 */
package ua.com.garralor.loyalty.ui.registration.phone

internal val CONFIRM_CODE_LENGTH_RANGE = (4..5)
