/*
 * Shows one row per ExtendedCategoryModel, each holding a horizontal list of its tags, and keeps
 * one tag selected across all rows. Every inner adapter gets this adapter as its click listener
 * and shares the same tag subject and view pool. So a click in any row lands in onTagClick here,
 * and the deselected tag is broadcast to holders in every row.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.planner.databinding.PlannerTagsSimpleCategoryBinding
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class TagSimpleCategoryAdapter(
        private val itemClickListener: TagSimpleItemClickListener,
        private val extendedCategories: MutableList<ExtendedCategoryModel> = mutableListOf()) :
        RecyclerView.Adapter<TagSimpleCategoryViewHolder>(), TagSimpleAdapterClickListener {

    /**
     * One pool for all inner lists, so tag views scrolled out of one category can be reused in
     * another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val tagClickSubscription: PublishSubject<Tag> = PublishSubject.create()
    /**
     * The selected tag across all categories; null until the first click.
     */
    private var selectedItem: Tag? = null

    fun addItems(newList: List<ExtendedCategoryModel>) {
        extendedCategories.clear()
        extendedCategories.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = extendedCategories.size

    override fun onBindViewHolder(holder: TagSimpleCategoryViewHolder, position: Int) {
        holder.bind(extendedCategories[position], tagClickSubscription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagSimpleCategoryViewHolder(PlannerTagsSimpleCategoryBinding
                    .inflate(parent.inflater, parent, false), this, viewPool)

    /**
     * Category clicks are not produced by this list's holders, so nothing is handled here.
     */
    override fun onCategoryClick(category: SimpleCategoryModel) { }

    override fun onTagClick(tag: Tag) {
        handleSingleClickBehavior(tag)
        // Forwarded after the flags change, so the listener sees the tag's new selected value.
        itemClickListener.onTagClick(tag)
    }

    private fun handleSingleClickBehavior(tag: Tag) {
        tag.selected = !tag.selected
        if (selectedItem == null) {
            selectedItem = tag
            return
        }
        resetSelectState(tag)
    }

    private fun resetSelectState(clickedTag: Tag) {
        // If current selected item is the same as previous one skip, otherwise unselect previous
        if (selectedItem!!.tagUuid != clickedTag.tagUuid) {
            // Cleared before emitting, so holders that react read selected as false. Example: tag
            // X selected, click Y in another row: Y becomes selected, X is cleared and emitted, Y
            // is tracked.
            selectedItem!!.selected = false
            tagClickSubscription.onNext(selectedItem!!)
            selectedItem = clickedTag
        }
    }
}
