/*
 * Receives clicks on a whole sectioned item or on one typed action.
 */
package ua.com.garralor.common.client.adapter

interface ActionsClickListener {
  fun onActionClick(item: CommonSectionedItem, type: ActionType)
  fun onItemClick(item: CommonSectionedItem)
}
