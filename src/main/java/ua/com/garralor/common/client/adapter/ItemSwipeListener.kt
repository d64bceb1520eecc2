/*
 * Callbacks for an item's swipe layout opening, closing and content click.
 */
package ua.com.garralor.common.client.adapter

interface ItemSwipeListener<T> {
    fun onOpen(item: T)
    fun onClosed(item: T)
    fun onClick(item: T)
}
