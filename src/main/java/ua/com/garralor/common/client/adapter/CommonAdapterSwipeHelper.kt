package ua.com.garralor.common.client.adapter

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper

/**
 * Вспомогательный класс, который инкапсулирует обслуживание свайпа элемента.
 * Одновременно может быть открыт только один элемент.
 */
class CommonAdapterSwipeHelper {
  private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

  init {
    // Opening one swipe layout closes any other that is open.
    viewBinderHelper.setOpenOnlyOne(true)
  }

  // Идентификатор последнего открытого элемента.
  // Устанавливается, когда элемент свайпнут.
  private var swipedItemId: Int = -1

  // привязываем идентификатор к виджету swipe.
  fun bind(container: SwipeRevealLayout, uuid: String) {
    viewBinderHelper.bind(container, uuid)
  }

  // Закрываем элемент свайпа в случае необходимости
  fun closeLayoutIfNeeded(id: Int) {
    // Does nothing unless id is the item last recorded as open.
    if (id == swipedItemId) {
      viewBinderHelper.closeLayout(swipedItemId.toString())
      // -1 means no item is recorded as open.
      swipedItemId = -1
    }
  }

  fun onClose(id: Int) {
    // A close event from another item is ignored, so the item recorded as open is kept.
    if (id == swipedItemId) {
      swipedItemId = -1
    }
  }

  fun onOpen(id: Int) {
    // Overwrites the previous id; only the latest open item is tracked.
    swipedItemId = id
  }
}
