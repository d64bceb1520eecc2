package ua.com.garralor.planner.ui.addtag.extend.tab.user

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.planner.databinding.PlannerTagsUserItemBinding
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.addtag.extend.tab.TabBaseFragment
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagActivity

/** The "my" tab: the user's own tags, each ticked to add it to the list or opened for editing. */
class TabUserFragment : TabBaseFragment(), TabUserContract.View {

    override val presenter: TabUserContract.Presenter by inject { parametersOf(this) }
    private val tagsAdapter = UserTagsAdapter()

    override fun onViewCreatedAction() {
        binding.tabCategoryTopAction.isVisible = false
        binding.addTagBaseRv.layoutManager = LinearLayoutManager(requireContext())
        binding.addTagBaseRv.adapter = tagsAdapter
        presenter.getUserTags()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewEnabled()
    }

    override fun onViewStoppedAction() = presenter.onViewDisabled()

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showUserTags(items: List<UserTag>) = tagsAdapter.setItems(items)

    override fun openEditUserTag(userTagUuid: String) = EditUserTagActivity.start(requireContext(), userTagUuid)

    override fun changeViewState(isEmptyState: Boolean) {
        binding.emptyMainLayout.isVisible = isEmptyState
        binding.addTagBaseRv.isGone = isEmptyState
    }

    private inner class UserTagsAdapter : RecyclerView.Adapter<UserTagsAdapter.Holder>() {
        private val items = mutableListOf<UserTag>()

        fun setItems(newItems: List<UserTag>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PlannerTagsUserItemBinding.inflate(parent.inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val tag = items[position]
            userTagItemNameIv.text = tag.tagName
            userTagItemCheckBtn.isChecked = tag.selected
            userTagItemLayout.setOnClickListener {
                userTagItemCheckBtn.performClick()
                presenter.onTagClick(tag, userTagItemCheckBtn.isChecked)
            }
            userTagEditBtn.setOnClickListener { presenter.onEditClick(tag) }
        }

        inner class Holder(val binding: PlannerTagsUserItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun new() = TabUserFragment()
    }
}
