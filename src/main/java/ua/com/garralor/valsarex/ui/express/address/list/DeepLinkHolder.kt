/*
 * Lets any implementer expose one Link, read through deepLink.
 */
package ua.com.garralor.valsarex.ui.express.address.list

import ua.com.garralor.common.sdk.Link

interface DeepLinkHolder {
    val deepLink: Link
}
