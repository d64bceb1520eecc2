package ua.com.garralor.planner.ui.list

/**
 * Value holder whose equals, hashCode and copy come from these three constructor properties.
 */
data class ListsState(
    val viewType: Int,
    val hasBought: Boolean,
    val hasActive: Boolean
) {
    /**
     * Builds text such as ListsState(viewType=1, hasBought=true, hasActive=false).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ListsState(viewType=").append(viewType)
        sb.append(", hasBought=").append(hasBought)
        sb.append(", hasActive=").append(hasActive)
        sb.append(")")
        return sb.toString()
    }
}
