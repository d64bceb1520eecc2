/*
 * User-made tag whose system tag uuid is its parent id, empty by default. Because name is a data
 * class var, renaming changes equality and hash.
 */
package ua.com.garralor.planner.repo

data class UserTag(
    val id: String,
    var name: String,
    var categoryId: String,
    val parentTagId: String = "",
    val deleted: Boolean = false,
    override var selected: Boolean = false
) : Tag {

    override val tagUuid get() = id

    override val tagName get() = name

    override val systemTagUuid get() = parentTagId

    override val systemCategoryUuid get() = categoryId
}
