/*
 * Orders category settings by their category name's natural order, used to sort each emitted list.
 */
package ua.com.garralor.beacons.ui.settings

import ua.com.garralor.beacons.repo.CategorySettings

class CategoryNameComparator : Comparator<CategorySettings> {
    override fun compare(o1: CategorySettings, o2: CategorySettings): Int {
        return compareValues(o1.category.name, o2.category.name)
    }
}
