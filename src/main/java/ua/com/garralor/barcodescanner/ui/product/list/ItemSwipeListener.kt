/*
 * Generic callbacks that hand the listener the affected item on open, close and click events.
 */
package ua.com.garralor.barcodescanner.ui.product.list

interface ItemSwipeListener<T> {
    fun onOpen(item: T)
    fun onClosed(item: T)
    fun onItemClicked(item: T)
}
