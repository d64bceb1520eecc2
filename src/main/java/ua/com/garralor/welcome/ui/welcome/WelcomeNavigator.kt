/*
 * Callback through which a host receives the welcome fragment's know button tap.
 */
package ua.com.garralor.welcome.ui.welcome

interface WelcomeNavigator {

    fun onKnowButtonClick()

}
