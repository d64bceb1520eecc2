/*
 * Names the three tabs accepted by AboutProvider.goToMain.
 */
package ua.com.garralor.common.di.provider

enum class AboutTab {
    Contacts,
    Faq,
    About
}
