/*
 * Shape shared by UI models carrying a validation callback and an optional error.
 */
package ua.com.garralor.common.client.unidirect

interface Validateable {
    val validate: () -> Unit
    val error: String?
}
