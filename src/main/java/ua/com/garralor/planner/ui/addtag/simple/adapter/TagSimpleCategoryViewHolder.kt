/*
 * Binds one category row by building a horizontal inner list of its tags.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.planner.databinding.PlannerTagsSimpleCategoryBinding
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel

class TagSimpleCategoryViewHolder(
        private val binding: PlannerTagsSimpleCategoryBinding,
        private val itemClickListener: TagSimpleAdapterClickListener,
        private val viewPool: RecyclerView.RecycledViewPool) :
        RecyclerView.ViewHolder(binding.root) {

    private lateinit var innerAdapter: TagSimpleItemAdapter

    /**
     * Each bind builds a fresh TagSimpleItemAdapter and layout manager. A recycled row therefore
     * shows only the new category's tags, with that category's color, subject and listener.
     */
    fun bind(model: ExtendedCategoryModel, tagClickSubscription: PublishSubject<Tag>) {
        innerAdapter  = TagSimpleItemAdapter(model.categoryItems, model.sectionColor, tagClickSubscription, itemClickListener)
        binding.addSimpleCategoryRv.layoutManager = LinearLayoutManager(binding.addSimpleCategoryRv.context, LinearLayoutManager.HORIZONTAL, false)
        binding.addSimpleCategoryRv.adapter = innerAdapter
        // Attaches the adapter's shared pool, so tag views move between category rows instead of
        // being inflated per row.
        binding.addSimpleCategoryRv.setRecycledViewPool(viewPool)
    }
}
