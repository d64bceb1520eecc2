/*
 * Up and down scroll directions, their values given to canScrollVertically.
 */
package ua.com.garralor.common.tutorial

enum class ScrollDirection(val value: Int) {
    Up(-1),
    Down(1)
}
