/*
 * Callback reporting, through one Boolean, whether all items are collapsed.
 */
package ua.com.garralor.common.client.adapter

interface CollapseStateListener {
  fun onAllItemCollapsed(isAll: Boolean)
}
