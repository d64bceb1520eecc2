/*
 * Back-press hook whose true result lets the host activity finish.
 */
package ua.com.garralor.products.ui.base

interface BackPressListener {

    fun onBackPress(): Boolean

}
