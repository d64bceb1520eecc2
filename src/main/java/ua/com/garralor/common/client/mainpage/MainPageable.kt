/*
 * Declares one up-navigation hook, answering with a Boolean, for main-page screens to implement.
 */
package ua.com.garralor.common.client.mainpage

interface MainPageable {

    fun navigateUp(): Boolean
}
