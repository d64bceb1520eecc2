/*
 * Binds one category row (image, name, radio state) and sends its clicks to the adapter's
 * listener. It also subscribes to the adapter's subject, so the row unchecks when its category is
 * the one being deselected.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.common.extension.load
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerTagsSimpleMyBinding
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class MyTagSimpleViewHolder(private val binding: PlannerTagsSimpleMyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Held so that a rebind can drop the listener for the previously shown category.
     */
    private var categoryClickDisposable: Disposable? = null

    /**
     * Each call replaces this holder's subscription to the shared subject, so a recycled holder
     * only reacts for the category it currently shows.
     */
    fun bind(
            model: SimpleCategoryModel,
            clickListener: TagSimpleAdapterClickListener,
            categoryClickSubscription: PublishSubject<String>) {
        categoryClickDisposable?.dispose()
        categoryClickDisposable = categoryClickSubscription.subscribe {
            if (it == model.category.id) {
                unselectItem()
            }
        }
        // Falls back to the default category drawable as the second argument to load.
        binding.addSimpleMyTagIv.load(model.category.image, R.drawable.ic_itemlist_category_default)
        binding.addSimpleMyTagNameTv.text = model.category.name
        // Reflects the model flag at bind time; later unselects arrive through the subscription
        // instead.
        binding.addSimpleMyTagNameRb.isChecked = model.selected
        // Passes the model itself, so the adapter mutates the same object the list holds.
        binding.addSimpleMyTagNameRb.setOnClickListener {
            clickListener.onCategoryClick(model)
        }
    }

    /**
     * Changes only the view; the model flag was already cleared by the adapter before the emit.
     */
    private fun unselectItem() {
        binding.addSimpleMyTagNameRb.isChecked = false
    }
}
