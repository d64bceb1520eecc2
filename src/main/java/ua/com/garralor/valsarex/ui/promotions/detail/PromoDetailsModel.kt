/*
 * Holds a promotion's display values; remaining time and deep link may be absent.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import com.soywiz.klock.TimeSpan
import ua.com.garralor.common.sdk.Link

data class PromoDetailsModel(
  val title: String,
  val desc: String,
  val image: String,
  val remainTimeSpan: TimeSpan?,
  val deeplink: Link?,
  val fromTo: String,
)
