/*
 * Length constants for auth validation: one by default, six for passwords.
 */
package ua.com.garralor.auth.ui.core

const val DEFAULT_VALID_LENGTH = 1
const val VALID_PASS_LENGTH = 6
