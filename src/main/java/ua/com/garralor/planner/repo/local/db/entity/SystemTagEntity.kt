/*
 * Describes a system tag by id, category id, name and popular flag, with equality, hash and text
 * form built over all four fields.
 */
package ua.com.garralor.planner.repo.local.db.entity

class SystemTagEntity(
    val id: String,

    val categoryId: String,

    val name: String,

    val popular: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemTagEntity) return false

        if (id != other.id) return false
        if (categoryId != other.categoryId) return false
        if (name != other.name) return false
        // Every field is compared, so two tags with the same id but different popular flags are
        // unequal.
        if (popular != other.popular) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + name.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag still changes the
        // hash.
        result = 31 * result + popular.hashCode()
        return result
    }

    override fun toString(): String {
        return "SystemTagEntity(id=$id, categoryId=$categoryId, name=$name, popular=$popular)"
    }

}
