/*
 * Pairs the format string for prices with the one for discount percentages.
 */
package ua.com.garralor.discount.ui

data class DiscountTemplates(
  val money: String,
  val discount: String
)
