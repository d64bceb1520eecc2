package ua.com.garralor.common.client.adapter

/**
 * Тип действия, выбранного на элементе списка.
 */
enum class ActionType {
  /**
   * Kind of action chosen on a list item, passed to ActionsClickListener.onActionClick.
   */
  CARD, MAP, PLANNER
}
