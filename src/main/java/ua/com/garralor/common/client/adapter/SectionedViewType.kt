/*
 * Section kinds; each type value is the view-type int the adapter dispatches on.
 */
package ua.com.garralor.common.client.adapter

enum class SectionedViewType(val type: Int) {
    GLOBAL_HEADER(type = 1),
    GLOBAL_FOOTER(type = 2),
    ITEM(type = 3)
}
