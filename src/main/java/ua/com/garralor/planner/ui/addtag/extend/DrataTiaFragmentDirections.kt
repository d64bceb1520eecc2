/*
 * Navigation targets for this screen, each delegated to the shared add-tag directions with the
 * list id passed unchanged; the private constructor leaves only the companion functions usable.
 */
package ua.com.garralor.planner.ui.addtag.extend

import androidx.navigation.NavDirections
import ua.com.garralor.planner.PlannerAddTagNavigationDirections

class DrataTiaFragmentDirections private constructor() {
    companion object {
        fun toCategories(listId: String): NavDirections =
            PlannerAddTagNavigationDirections.toCategories(listId)

        fun toSearch(listId: String): NavDirections =
            PlannerAddTagNavigationDirections.toSearch(listId)
    }
}
