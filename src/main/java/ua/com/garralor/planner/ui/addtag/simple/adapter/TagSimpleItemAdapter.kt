/*
 * Lists the tags of one category. It hands each tag holder the category color, the shared
 * deselection subject and the outer adapter as click listener.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.planner.databinding.PlannerTagsSimpleItemBinding
import ua.com.garralor.planner.repo.Tag

class TagSimpleItemAdapter(
        private val tagList: List<Tag>,
        private val categoryColor: String,
        private val tagClickSubscription: PublishSubject<Tag>,
        private val itemClickListener: TagSimpleAdapterClickListener) :
        RecyclerView.Adapter<TagSimpleViewHolder>() {

    /**
     * Size of the list fixed at construction; this adapter has no method to replace it.
     */
    override fun getItemCount() = tagList.size

    override fun onBindViewHolder(holder: TagSimpleViewHolder, position: Int) {
        // All tags in the list share the same categoryColor string.
        holder.bind(tagList[position], categoryColor, tagClickSubscription, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagSimpleViewHolder(PlannerTagsSimpleItemBinding
                    .inflate(parent.inflater, parent, false))
}
