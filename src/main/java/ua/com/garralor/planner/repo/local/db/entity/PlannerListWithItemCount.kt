/*
 * Pairs a planner list entity with an item count, and gives the pair value equality, a matching
 * hash and a readable text form.
 */
package ua.com.garralor.planner.repo.local.db.entity

class PlannerListWithItemCount(
    val planner: PlannerListEntity,

    val itemCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannerListWithItemCount) return false

        if (planner != other.planner) return false
        if (itemCount != other.itemCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = planner.hashCode()
        // The count is added as it is, so a planner hash of 5 with a count of 2 gives 31*5+2 =
        // 157.
        result = 31 * result + itemCount
        return result
    }

    override fun toString(): String {
        return "PlannerListWithItemCount(planner=$planner, itemCount=$itemCount)"
    }
}
