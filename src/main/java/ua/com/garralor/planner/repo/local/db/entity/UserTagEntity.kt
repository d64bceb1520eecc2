/*
 * Describes a user tag by id, category id, name, linked system tag id and deleted flag, with
 * equality, hash and text form built over all five fields.
 */
package ua.com.garralor.planner.repo.local.db.entity

class UserTagEntity(
    val id: String,

    val categoryId: String,

    val name: String,

    val systemTagId: String,

    val deleted: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserTagEntity) return false

        if (id != other.id) return false
        if (categoryId != other.categoryId) return false
        if (name != other.name) return false
        if (systemTagId != other.systemTagId) return false
        // The deleted flag is compared too, so a deleted copy of a tag never equals an otherwise
        // identical one that is not deleted.
        if (deleted != other.deleted) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field, in the same order
        // as the fields compared in equals.
        var result = id.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + systemTagId.hashCode()
        result = 31 * result + deleted.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserTagEntity(id=$id, categoryId=$categoryId, name=$name, systemTagId=$systemTagId, deleted=$deleted)"
    }

}
