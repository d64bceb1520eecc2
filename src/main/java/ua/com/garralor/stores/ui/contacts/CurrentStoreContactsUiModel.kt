/*
 * Holds one store's contact details, schedule and site link as plain strings.
 */
package ua.com.garralor.stores.ui.contacts

internal data class CurrentStoreContactsUiModel(
    val phoneNumber: String,
    val email: String,
    val address: String,
    val schedule: String,
    val siteTitle: String,
    val siteUrl: String,
)
