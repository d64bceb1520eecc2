/*
 * Shows one row per category, bound to each ExtendedCategoryModel's parent, and keeps at most one
 * category selected. A click travels from MyTagSimpleViewHolder into onCategoryClick here. That
 * call updates the selected flags, then forwards the category to the outer
 * TagSimpleItemClickListener. When selection moves to another category, the old id goes out
 * through a subject that every bound holder listens to, so that row unchecks itself without a
 * rebind.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.planner.databinding.PlannerTagsSimpleMyBinding
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class MyTagSimpleAdapter(
        private val clickListener: TagSimpleItemClickListener,
        private val extendedCategories: MutableList<ExtendedCategoryModel> = mutableListOf()) :
        RecyclerView.Adapter<MyTagSimpleViewHolder>(), TagSimpleAdapterClickListener {

    /**
     * Passed to every holder in bind; it emits the id of a category that has just lost its
     * selection.
     */
    private val categoryClickSubscription: PublishSubject<String> = PublishSubject.create()
    /**
     * Null until a selected item is bound or clicked.
     */
    private var selectedItem: SimpleCategoryModel? = null

    fun addItems(newList: List<ExtendedCategoryModel>) {
        extendedCategories.clear()
        extendedCategories.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = extendedCategories.size

    override fun onBindViewHolder(holder: MyTagSimpleViewHolder, position: Int) {
        // Restores the tracked selection from the data; if several parents are marked selected,
        // the last one bound wins.
        if (extendedCategories[position].parent.selected) {
            selectedItem = extendedCategories[position].parent
        }
        holder.bind(extendedCategories[position].parent, this, categoryClickSubscription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyTagSimpleViewHolder(PlannerTagsSimpleMyBinding
                    .inflate(parent.inflater, parent, false))

    override fun onCategoryClick(category: SimpleCategoryModel) {
        handleSingleClickBehavior(category)
        clickListener.onCategoryClick(category)
    }

    override fun onTagClick(tag: Tag) { }

    private fun handleSingleClickBehavior(model: SimpleCategoryModel) {
        // The flag is flipped before comparing, so the clicked model is already toggled when the
        // previous one is reset.
        model.selected = !model.selected
        if (selectedItem == null) {
            selectedItem = model
            return
        }
        // Clicking the tracked item again only flips its flag, so it stays tracked even when now
        // unselected.
        resetSelectState(model)
    }

    private fun resetSelectState(clickedItem: SimpleCategoryModel) {
        // If current selected item is the same as previous one skip, otherwise unselect previous
        if (selectedItem!!.category.id != clickedItem.category.id) {
            // Example: with A tracked, clicking B makes B selected, clears A, emits A's id so A's
            // row unchecks, and tracks B.
            selectedItem!!.selected = false
            categoryClickSubscription.onNext(selectedItem!!.category.id)
            selectedItem = clickedItem
        }
    }
}
