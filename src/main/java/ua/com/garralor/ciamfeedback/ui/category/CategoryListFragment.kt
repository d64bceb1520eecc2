package ua.com.garralor.ciamfeedback.ui.category

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.databinding.CfCategoriesBinding
import ua.com.garralor.ciamfeedback.databinding.CfCategoryItemBinding
import ua.com.garralor.ciamfeedback.di.LOCALIZE
import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

/**
 * The first step of contact us: the topics. A topic opens its subtopics.
 */
class CategoryListFragment : BaseFragment<CfCategoriesBinding>(CfCategoriesBinding::inflate), LocalizeOwner {

    private val viewModel: CategoryListViewModel by viewModel()
    override val localize: Localize by inject(LOCALIZE)
    private val adapter = CategoriesAdapter { viewModel.onCategoryClick(it.id) }

    override fun setUpView() {
        localize {
            binding.appbar.title = text(R.string.ciam_feedback_category_screen_title)
            bindText(binding.headerTitle, R.string.ciam_feedback_category_header_title)
            bindText(binding.headerValue, R.string.ciam_feedback_category_header_value)
        }
        binding.appbar.onNavClick = { requireActivity().finish() }
        binding.feedbackCategoriesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackCategoriesRv.adapter = adapter
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow) { binding.loadingPb.isVisible = it }
        observe(viewModel.categoriesFlow) { adapter.items = it }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navToSubCategoryFlow) { id ->
            findNavController().navigate(R.id.toSubCategory, bundleOf("categoryId" to id))
        }
    }

    private class CategoriesAdapter(
        private val onClick: (CategoryModel) -> Unit,
    ) : RecyclerView.Adapter<CategoriesAdapter.Holder>() {
        var items: List<CategoryModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: CfCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CfCategoryItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.categoryTitleTv.text = item.title
            holder.binding.categoryIconIv.load(item.image)
            holder.binding.root.setOnClickListener { onClick(item) }
        }
    }
}
