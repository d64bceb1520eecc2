package ua.com.garralor.planner.repo

/**
 * What a shared link asks for: Share adds a copy of the list, Join joins the list itself.
 */
enum class PlannerListAction(val value: String) {
    Share(DeepLinkActionType.SHARE.value),
    Join(DeepLinkActionType.JOIN.value);

    companion object {
        fun getOrNull(value: String): PlannerListAction? = entries.firstOrNull { it.value == value }
    }
}

data class PlannerListLink(
    val code: String,
    val name: String,
    val action: PlannerListAction,
)

class PlannerError(val code: Int, override val message: String) : Exception(message)
