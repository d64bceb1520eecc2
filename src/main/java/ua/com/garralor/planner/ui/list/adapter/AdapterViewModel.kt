/*
 * Each list row exposes a view type and a uuid; ItemListAdapter parses that uuid for stable ids.
 */
package ua.com.garralor.planner.ui.list.adapter

interface AdapterViewModel {
    val elementViewType: ViewType
    val uuid: String
}
