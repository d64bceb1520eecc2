/*
 * Sealed navigation events for the personal screen, where ToDeleteAccount carries a url string.
 */
package ua.com.garralor.profile.ui.personal

sealed class PersonalNav {

    data class ToDeleteAccount(val url: String) : PersonalNav()
}
