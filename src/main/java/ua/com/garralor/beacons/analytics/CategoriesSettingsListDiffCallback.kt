/*
 * Tells DiffUtil how to compare two category settings lists: items match by uuid and count as
 * changed when == finds them unequal.
 */
package ua.com.garralor.beacons.analytics

import androidx.recyclerview.widget.DiffUtil

import ua.com.garralor.common.sdk.CategorySettingsModel

class CategoriesSettingsListDiffCallback(
    private val oldList: List<CategorySettingsModel>,
    private val newList: List<CategorySettingsModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].uuid == newList[newItemPosition].uuid

    /**
     * The model supports copy(), so == here is data-class equality, and a change in any
     * constructor property marks the item as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
