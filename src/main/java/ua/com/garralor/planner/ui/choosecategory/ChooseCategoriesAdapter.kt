/*
 * Shows categories as rows with a checkmark on the selected one and lets the user pick one by
 * tapping a row. A tap reaches one shared listener, which publishes the tapped uuid on a
 * processor. Each bound row subscribes to that processor when it is bound and redraws its own
 * checkmark. The selected flags in the models hold the selection state, so a recycled row redraws
 * correctly on rebind, and chosenCategoryUuid reads the choice back.
 */
package ua.com.garralor.planner.ui.choosecategory

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import java.util.Objects
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.load
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerChooseCategoryItemBinding

internal class ChooseCategoriesAdapter : RecyclerView.Adapter<ChooseCategoriesAdapter.ViewHolder>() {

    /**
     * A PublishProcessor does not replay, so rows bound after a tap never see it and rely on the
     * selected flag at bind time instead.
     */
    private val categoryClickSubscription = PublishProcessor.create<String>()

    /**
     * Shared by all rows; it forwards the clicked uuid, leaving the checkmark update to the
     * subscribers, then syncs the selected flags of rows that are not bound.
     */
    private val categoryClickListener = OnItemClickListener { category ->
        categoryClickSubscription.onNext(category.uuid)
        // This runs after onNext: if the flags changed first, the subscribers' checks against
        // item.selected would fail and bound rows would not redraw.
        items.forEach { it.selected = it.uuid == category.uuid }
    }

    /**
     * Replaced as a whole by setItems, while taps flip the selected flags of these same objects in
     * place.
     */
    private var items: List<ChooseCategoryModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(categories: List<ChooseCategoryModel>) {
        items = categories
        // Rebinds every visible row, so each one resubscribes with its new item.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        return ViewHolder(
            Objects.requireNonNull(
                PlannerChooseCategoryItemBinding.inflate(
                    parent.inflater,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], categoryClickListener, categoryClickSubscription)
    }

    fun interface OnItemClickListener {

        fun onItemClicked(category: ChooseCategoryModel)
    }

    class ViewHolder(
        private val binding: PlannerChooseCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Held so the next bind can drop the subscription made for the row's previous item.
         */
        private var clickDisposable: Disposable? = null

        fun bind(
            item: ChooseCategoryModel,
            itemClickListener: OnItemClickListener,
            categoryClickSubscription: Flowable<String>
        ) {

            with(binding) {
                categoryIv.load(item.image, R.drawable.ic_itemlist_category_default)

                categoryNameTv.text = item.name

                if (item.selected) {
                    categoryNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_confirm_mojo, 0)
                } else {
                    categoryNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }

                itemView.setOnClickListener {
                    itemClickListener.onItemClicked(item)
                }

                // Keeps the checkmark in sync with the most recently clicked category
                clickDisposable?.dispose()
                clickDisposable = categoryClickSubscription.subscribe {
                    // Example: A is selected and B is tapped, so B's uuid is emitted; B's row sets
                    // its flag and draws the check, and A's row clears both.
                    if (item.uuid == it && !item.selected) {
                        item.selected = true
                        categoryNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_confirm_mojo,
                            0
                        )
                    } else if (item.uuid != it && item.selected) {
                        item.selected = false
                        categoryNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Throws NoSuchElementException when no item is selected, for example before the list loads;
     * if several are selected, the first one wins.
     */
    val chosenCategoryUuid: String
        get() = items.first { it.selected }.uuid
}
