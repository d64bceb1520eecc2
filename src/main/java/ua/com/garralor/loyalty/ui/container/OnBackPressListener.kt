/*
 * Declares a back-press callback that answers with a Boolean.
 */
package ua.com.garralor.loyalty.ui.container

interface OnBackPressListener {

    fun onBackPressed(): Boolean
}
