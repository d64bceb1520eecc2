/*
 * Built-in tag whose own id serves as both its tag and system tag uuid. Selection starts false and
 * can change.
 */
package ua.com.garralor.planner.repo

data class SystemTag(
    val id: String,
    val name: String,
    val categoryId: String,
    val popular: Boolean,
    override var selected: Boolean = false,
) : Tag {

    override val tagUuid: String get() = id

    override val tagName: String get() = name

    override val systemTagUuid: String get() = id

    override val systemCategoryUuid: String get() = categoryId
}
