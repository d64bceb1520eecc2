/*
 * Callback interface that receives a new Float value for a left side and for a right side.
 */
package ua.com.garralor.common.client.custom.seekbar

interface ConstaintListener {
    fun onLeftChanged(newValue: Float)
    fun onRightChanged(newValue: Float)
}
