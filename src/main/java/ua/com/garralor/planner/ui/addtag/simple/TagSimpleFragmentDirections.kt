package ua.com.garralor.planner.ui.addtag.simple

import androidx.navigation.NavDirections
import ua.com.garralor.planner.PlannerAddTagNavigationDirections

class TagSimpleFragmentDirections private constructor() {
    companion object {
        /**
         * Same targets as DrataTiaFragmentDirections; both point to the shared add-tag graph.
         */
        fun toCategories(listId: String): NavDirections =
            PlannerAddTagNavigationDirections.toCategories(listId)

        fun toSearch(listId: String): NavDirections =
            PlannerAddTagNavigationDirections.toSearch(listId)
    }
}
