/*
 * Maps periodicity positions 0 to 5 to names, otherwise an empty string.
 */
package ua.com.garralor.planner.repo

class PeriodicityMapper(private val periodNamesArray: Array<String>) {
    fun getName(position: Int) =
        if (position in 0..5) periodNamesArray[position] else ""
}
