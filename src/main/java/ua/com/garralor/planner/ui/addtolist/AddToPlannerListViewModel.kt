/*
 * Holds one row of the list picker: an int id, the list's UUID string and its name, which toString
 * returns for display. Equality covers all three fields.
 */
package ua.com.garralor.planner.ui.addtolist

class AddToPlannerListViewModel(
    val id: Int,
    val uuid: String,
    private val name: String,
) {
    override fun toString(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToPlannerListViewModel) return false

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31: (id*31 + uuid.hashCode())*31 + name.hashCode().
     */
    override fun hashCode(): Int {
        var result = id
        result = result * 31 + uuid.hashCode()

        result = result * 31 + name.hashCode()
        return result
    }
}
