/*
 * Navigation event carrying the target link of a clicked banner.
 */
package ua.com.garralor.valsarex.ui.banners

import ua.com.garralor.common.sdk.Link

data class BannersNav(val link: Link)
