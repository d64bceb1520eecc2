/*
 * Holds a client id and secret as a pair of plain strings.
 */
package ua.tortevio.core.data

data class Credentials(
    val clientId: String,
    val clientSecret: String
)
