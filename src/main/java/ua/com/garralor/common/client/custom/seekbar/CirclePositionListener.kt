/*
 * Callback that reports a circle's new center value and which circle type moved.
 */
package ua.com.garralor.common.client.custom.seekbar

interface CirclePositionListener {
    fun onChange(newCenter: Float, circleType: MultiSeekBar.CircleType)
}
