/*
 * Pairs add and remove actions with integer codes.
 */
package ua.com.garralor.selfscan.ui.manual

import androidx.annotation.Keep

@Keep
enum class Action(val value: Int) {
    Add(1),
    Remove(2);

    companion object {
        /**
         * Unknown codes, such as 3, return null.
         */
        fun getOrNull(value: Int) = Action.entries.find { it.value == value }
    }
}
