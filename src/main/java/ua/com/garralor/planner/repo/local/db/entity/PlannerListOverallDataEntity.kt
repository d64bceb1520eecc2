/*
 * Holds a planner list with its item count together with a list of notification entities, and
 * compares, hashes and prints both fields as one value.
 */
package ua.com.garralor.planner.repo.local.db.entity

class PlannerListOverallDataEntity(
    val plannerListEntity: PlannerListWithItemCount,

    val notificationEntity: List<NotificationEntity>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannerListOverallDataEntity) return false

        if (plannerListEntity != other.plannerListEntity) return false
        // List equality goes element by element and in order, so the same notifications in another
        // order make the objects unequal.
        if (notificationEntity != other.notificationEntity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plannerListEntity.hashCode()
        result = 31 * result + notificationEntity.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlannerListOverallDataEntity(plannerListEntity=$plannerListEntity, notificationEntity=$notificationEntity)"
    }
}
