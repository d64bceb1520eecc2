package ua.com.garralor.planner.ui.addtag.extend.tab.popular

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.extend.tab.AdapterItemClickListener
import ua.com.garralor.planner.ui.addtag.extend.tab.TabBaseFragment
import ua.com.garralor.planner.ui.addtag.extend.tab.TabTagsAdapter

/** The "popular" tab: the system tags flagged popular, each ticked to add it to the list. */
class TabPopularFragment : TabBaseFragment(), TabPopularContract.View, AdapterItemClickListener {

    override val presenter: TabPopularContract.Presenter by inject { parametersOf(this) }
    private val tagsAdapter = TabTagsAdapter(this)

    override fun onViewCreatedAction() {
        binding.tabCategoryTopAction.isVisible = false
        binding.addTagBaseRv.layoutManager = LinearLayoutManager(requireContext())
        binding.addTagBaseRv.adapter = tagsAdapter
        presenter.getPopularTags()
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

    override fun showPopularTags(items: List<SystemTag>) = tagsAdapter.setItems(items)

    override fun changeViewState(isEmptyState: Boolean) {
        binding.emptyMainLayout.isVisible = isEmptyState
        binding.addTagBaseRv.isGone = isEmptyState
    }

    override fun onItemClick(item: Tag, checked: Boolean) = presenter.onTagClick(item, checked)

    companion object {
        fun new() = TabPopularFragment()
    }
}
