/*
 * Receives header clicks, handing over the clicked header's view holder.
 */
package ua.com.garralor.common.client.adapter

interface CategoryToggleListener<T> {
  fun onHeaderClick(holder: CommonSectioningAdapter.HeaderViewHolder)
}
