/*
 * Navigation events: load a URL in the WebView, or continue past login.
 */
package ua.com.garralor.auth.ui.ciam

sealed class CiamOnlyNav {
    data class LoadUrl(val url: String) : CiamOnlyNav()
    data object Next : CiamOnlyNav()
}
