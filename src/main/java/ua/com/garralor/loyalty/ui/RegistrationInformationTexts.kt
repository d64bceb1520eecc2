/*
 * Holds the screen title and info block texts for registration information.
 */
package ua.com.garralor.loyalty.ui

data class RegistrationInformationTexts(
    val screenTitle: String,
    val infoTitle: String,
    val infoDescription: String,
)
