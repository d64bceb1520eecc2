package ua.com.garralor.planner.repo

/**
 * A shopping list. name and description carry their own modified flags; modified marks any other
 * local change not yet sent, deleted a list removed locally and waiting for the server.
 * amount is the sum of count times price over its items, itemsCount the number of items.
 */
data class PlannerList(
    var id: String,
    var urlShare: String = "",
    var urlJoin: String = "",
    var name: Modifiable<String>,
    var description: Modifiable<String>,
    var amount: Long = 0L,
    var sameUse: Boolean = false,
    var viewType: Int = 1,
    var bought: Boolean = false,
    var hash: String = "",
    var isNotify: Boolean = false,
    var modified: Boolean = false,
    var deleted: Boolean = false,
    var itemsCount: Int = 0,
) {
    fun getShareUrl(join: Boolean): String = if (join) urlJoin else urlShare
}

data class PlannerListOverallData(
    val plannerList: PlannerList,
    val notificationData: NotificationData?,
)
