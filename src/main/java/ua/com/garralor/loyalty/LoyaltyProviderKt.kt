/*
 * Opens the fixed loyalty program page in Custom Tabs from any Context.
 */
package ua.com.garralor.loyalty

import android.content.Context
import ua.com.garralor.common.extension.viewLinkInCustomTabs

fun Context.navToProgramInfo() {
    val url = "https://loyalty.example/"
    viewLinkInCustomTabs(url)
}
