/*
 * Holds one planner list as a data class, so equals, hashCode, copy and toString are generated
 * over all fifteen constructor properties. Name and description have Modified flags, and viewType
 * defaults to 1.
 */
package ua.com.garralor.planner.repo.local.db.entity

data class PlannerListEntity(
    var id: String,
    var urlShare: String,
    var urlJoin: String,
    var name: String,
    var isNameModified: Boolean = false,
    var amount: Long = 0,
    var description: String,
    var isDescriptionModified: Boolean = false,
    var hash: String,
    var sameUse: Boolean,
    var isDeleted: Boolean = false,
    var isModified: Boolean = false,
    var isNotify: Boolean = false,
    var bought: Boolean = false,
    var viewType: Int = 1
) : Any()
