/*
 * Chooses how navTo treats the back stack.
 */
package ua.com.garralor.common.extension

enum class GoToAction {
    AddToBackStack,
    ClearBackStack,
    Replace
}
