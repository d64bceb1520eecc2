/*
 * Shared view of system and user tags; only selected is writable.
 */
package ua.com.garralor.planner.repo

interface Tag {
    var selected: Boolean
    val tagUuid: String
    val tagName: String
    val systemTagUuid: String
    val systemCategoryUuid: String
}
