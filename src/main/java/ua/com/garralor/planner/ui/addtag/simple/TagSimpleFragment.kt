/*
 * Hosts the simple tag picker, with one list of existing tags, one list of categories and an
 * empty-state placeholder, and hands all decisions to the injected presenter. Input arrives two
 * ways: item clicks through the listener interface, and query and confirm events from the
 * activity-scoped TagViewModel. The presenter answers through the View methods, which fill the
 * adapters, swap visibility and write a tag name back into the shared query. The presenter is
 * enabled and loads data in onStart, is disabled in onStop and is destroyed in onDestroy.
 */
package ua.com.garralor.planner.ui.addtag.simple

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.planner.databinding.PlannerAddTagSimpleBinding
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel
import ua.com.garralor.planner.ui.addtag.container.TagViewModel
import ua.com.garralor.planner.ui.addtag.simple.adapter.MyTagSimpleAdapter
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleCategoryAdapter
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleItemClickListener

class TagSimpleFragment :
    BaseFragment<PlannerAddTagSimpleBinding>(PlannerAddTagSimpleBinding::inflate),
    TagSimpleContract.View,
    TagSimpleItemClickListener {

    /**
     * Scoped to the activity, so the query text and confirm events are shared with whatever else
     * in that activity uses this model.
     */
    private val viewModel: TagViewModel by activityViewModel()

    private val navArgs by navArgs<TagSimpleFragmentArgs>()

    /**
     * parametersOf(this) passes this fragment to the injection definition when the presenter is
     * first accessed.
     */
    override val presenter: TagSimpleContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Filled only by showTagsResult; the fragment itself is passed as the click listener.
     */
    private val existingTagsAdapter = TagSimpleCategoryAdapter(this)

    /**
     * Filled only by showCategoriesResult; its clicks reach this fragment through the same
     * listener.
     */
    private val categoryAdapter = MyTagSimpleAdapter(this)

    /**
     * Read through binding on every access, so it can only be used while the view binding exists.
     */
    private val emptyImageView: ImageView
        get() = binding.tagSimpleEmptyIv

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    /**
     * Both flows come from the shared view model, so confirm taps and query edits made elsewhere
     * in the activity reach this presenter.
     */
    private fun setupObservers() {
        observe(viewModel.onConfirmFlow) {
            presenter.onConfirmClick()
        }

        observe(viewModel.queryFlow) {
            presenter.onTextChanged(it)
        }
    }

    private fun setupView() {
        binding.tagSimpleAllTagsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = existingTagsAdapter
        }

        binding.tagSimpleCategoriesRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }

        // The image view is passed through a lambda rather than as a value.
        runAnimation(
            ua.com.garralor.common.R.drawable.ic_tag_user_empty
        ) { emptyImageView }
    }

    /**
     * Writes to the shared query, which other observers of queryFlow in the activity can see.
     */
    override fun setTagNameToSearchField(tagName: String) {
        viewModel.setQuery(tagName)
    }

    override fun showCategoriesResult(result: List<ExtendedCategoryModel>) {
        categoryAdapter.addItems(result)
    }

    /**
     * Each state shows exactly one of the three views and hides the other two.
     */
    override fun changeViewState(state: TagSimpleContract.View.ViewState) {
        when (state) {
            TagSimpleContract.View.ViewState.ALL_TAGS -> {
                binding.tagSimpleEmptyContainer.visibility = View.GONE
                binding.tagSimpleAllTagsRv.visibility = View.VISIBLE
                binding.tagSimpleCategoriesRv.visibility = View.GONE
            }

            TagSimpleContract.View.ViewState.CATEGORIES -> {
                binding.tagSimpleEmptyContainer.visibility = View.GONE
                binding.tagSimpleAllTagsRv.visibility = View.GONE
                binding.tagSimpleCategoriesRv.visibility = View.VISIBLE
            }

            TagSimpleContract.View.ViewState.NOTHING -> {
                binding.tagSimpleEmptyContainer.visibility = View.VISIBLE
                binding.tagSimpleAllTagsRv.visibility = View.GONE
                binding.tagSimpleCategoriesRv.visibility = View.GONE
            }
        }
    }

    override fun showTagsResult(result: List<ExtendedCategoryModel>) {
        existingTagsAdapter.addItems(result)
    }

    /**
     * Runs on every start, so the data loads again each time the fragment comes back to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewEnabled()
        presenter.loadTagsAndCategories(navArgs.listId)
    }

    /**
     * The presenter is disabled before super.onStop.
     */
    override fun onStop() {
        presenter.onViewDisabled()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onTagClick(tag: Tag) {
        presenter.onTagClick(tag)
    }

    override fun onCategoryClick(category: SimpleCategoryModel) {
        presenter.onCategoryClick(category)
    }
}
