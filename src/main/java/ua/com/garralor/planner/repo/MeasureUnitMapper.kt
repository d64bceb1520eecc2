/*
 * Converts between measure-unit codes 0 to 4 and their display names, falling back to code 0.
 */
package ua.com.garralor.planner.repo

class MeasureUnitMapper(private val unitNamesArray: Array<String>) {
    fun mapToView(measure: Int) = if (measure in 0..4) unitNamesArray[measure] else unitNamesArray[0]
    /**
     * Indices are compared in order until one matches, so an array shorter than five names throws
     * once the lookup reaches a missing index.
     */
    fun mapFromView(measure: String) = when {
        measure == unitNamesArray[0] -> 0
        measure == unitNamesArray[1] -> 1
        measure == unitNamesArray[2] -> 2
        measure == unitNamesArray[3] -> 3
        measure == unitNamesArray[4] -> 4
        else -> 0
    }
}
