/*
 * Callback for changes to the minimum and maximum positions, plus a signal when changing ends.
 */
package ua.com.garralor.common.client.custom.seekbar

interface PercentChangeListener {
    fun onMinChanged(newPos: Int)
    fun onMaxChanged(newPos: Int)
    fun onEndChangePercent()
}
