/*
 * Exposes an optional deep link that an implementing object may carry.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.common.sdk.Link

interface DeepLinkHolder {

    val deepLink: Link?
}
