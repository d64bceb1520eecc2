/*
 * Adapts a tag's name, category id and parent tag id to the Tag interface, and derives its uuid
 * from those fields.
 */
package ua.com.garralor.planner.repo

data class BaseTag(var name: String = "",
                   var categoryId: String = "",
                   var parentTagId: String = "",
                   override var selected: Boolean = false) : Tag {
    override val tagName: String
        get() = name
    /**
     * Hashing a copy with selected forced to false keeps the uuid the same when selection toggles,
     * but changing name, categoryId or parentTagId changes it.
     */
    override val tagUuid: String
        get() = copy(selected = false).hashCode().toString()
    override val systemCategoryUuid: String
        get() = categoryId
    override val systemTagUuid: String
        get() = parentTagId
}
