/*
 * Turns each new list of category settings into one display event for every category whose
 * settings changed since the previous call. Each call diffs the new list against a stored snapshot
 * of the last list, then replaces that snapshot.
 */
package ua.com.garralor.beacons.analytics

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.CategorySettingsModel

class CategoriesSettingsAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    private var oldSettings: List<CategorySettingsModel>? = null

    fun logDisplayCategory(newSettings: List<CategorySettingsModel>) {
        // On the first call there is nothing to compare, so no events are sent and the list is
        // only stored.
        oldSettings?.let { actualOldSettings ->
            val diffResult = DiffUtil.calculateDiff(
                CategoriesSettingsListDiffCallback(
                    oldList = actualOldSettings,
                    newList = newSettings,
                )
            )
            // Only changed items are logged; inserted, removed or moved categories send nothing.
            // For example, old [A on, B on] and new [A on, B off] give onChanged(1, 1), which
            // sends one event for B with Status false.
            diffResult.dispatchOnChangedTo { position, count, _ ->
                repeat(count) {
                    // onChanged positions refer to the old list here, so they are converted
                    // before the index reads from newSettings.
                    val actualPosition = diffResult.convertOldPositionToNew(position + it)
                    logDisplayCategory(
                        categoryUuid = newSettings[actualPosition].uuid,
                        isEnabled = newSettings[actualPosition].isEnabled,
                    )
                }
            }
        }
        // The copies keep the baseline as separate instances, so later changes to the caller's
        // objects do not reach the next diff.
        oldSettings = newSettings.map { it.copy() }
    }

    /**
     * Adapts the diff result to a single onChanged lambda by passing a callback whose other
     * handlers do nothing.
     */
    private fun DiffUtil.DiffResult.dispatchOnChangedTo(consumer: (Int, Int, Any?) -> Unit) {
        val replacement = object : ListUpdateCallback {

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                consumer(position, count, payload)
            }

            override fun onInserted(position: Int, count: Int) {}

            override fun onMoved(fromPosition: Int, toPosition: Int) {}

            override fun onRemoved(position: Int, count: Int) {}
        }
        dispatchUpdatesTo(replacement)
    }

    private fun logDisplayCategory(categoryUuid: String, isEnabled: Boolean) {
        sendEvent(
            "SpecPrices_DisplayCat",
            Bundle()
                .withCategory(categoryUuid)
                .withStatus(isEnabled),
        )
    }
}
