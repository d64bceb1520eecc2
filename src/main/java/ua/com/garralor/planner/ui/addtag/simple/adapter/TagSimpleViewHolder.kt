/*
 * Draws one tag chip in its category color and toggles it on click. It also follows the shared
 * subject, so the chip returns to its model's state when the adapter deselects that tag elsewhere.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.planner.databinding.PlannerTagsSimpleItemBinding
import ua.com.garralor.planner.repo.Tag

class TagSimpleViewHolder(private val binding: PlannerTagsSimpleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private var tagClickDisposable: Disposable? = null


    fun bind(
            tag: Tag,
            categoryColor: String,
            tagClickSubscription: PublishSubject<Tag>,
            itemClickListener: TagSimpleAdapterClickListener) {
        // Each holder keeps one subscription on the shared subject, replaced on rebind; it matches the
        // emitted tag by systemTagUuid.
        tagClickDisposable?.dispose()
        tagClickDisposable = tagClickSubscription.subscribe {
            if (it.systemTagUuid == tag.systemTagUuid) {
                swapSelectedState(tag)
            }
        }
        // Color.parseColor throws IllegalArgumentException if the string is not a parsable color.
        binding.addTagSimpleView.setCategoryColor(Color.parseColor(categoryColor))
        binding.addTagSimpleView.setTagName(tag.tagName)
        binding.addTagSimpleView.isSelected = tag.selected
        binding.addTagSimpleView.setOnClickListener {
            // The view flips at once, before the adapter toggles tag.selected; both end at the
            // same value for a single click.
            binding.addTagSimpleView.isSelected = !binding.addTagSimpleView.isSelected
            itemClickListener.onTagClick(tag)
        }
    }

    private fun swapSelectedState(tag: Tag) {
        // Reads the flag from the bound model rather than the emitted tag; the adapter has already
        // set that flag false.
        binding.addTagSimpleView.isSelected = tag.selected
    }
}
