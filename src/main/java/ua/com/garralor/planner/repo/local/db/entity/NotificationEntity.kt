/*
 * Holds one notification setting for a planner: a name, a date kept as a Long, an enabled flag and
 * an Int periodicity. Equality, hashing and text output are written by hand over all five fields,
 * in place of a data class.
 */
package ua.com.garralor.planner.repo.local.db.entity

class NotificationEntity(
    val plannerId: String,
    val name: String,
    var date: Long,
    var isEnable: Boolean,
    val periodicity: Int
) : Any() {
    /**
     * Two notifications are equal only when all five fields match, so changing the var fields date
     * or isEnable also changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationEntity) return false

        return plannerId == other.plannerId &&
                name == other.name &&
                date == other.date &&
                isEnable == other.isEnable &&
                periodicity == other.periodicity
    }

    /**
     * Field hashes are folded with the multiplier 31 in the same order that equals compares them,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = plannerId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isEnable.hashCode()
        result = 31 * result + periodicity.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationEntity(" +
                "plannerId=$plannerId, " +
                "name=$name, " +
                "date=$date, " +
                "isEnable=$isEnable, " +
                "periodicity=$periodicity" +
                ")"
    }
}
