package ua.com.garralor.ciamfeedback.ui.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.databinding.CfSubCategoriesBinding
import ua.com.garralor.ciamfeedback.databinding.CfSubCategoryItemBinding
import ua.com.garralor.ciamfeedback.di.LOCALIZE
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

/**
 * The second step of contact us: the subtopics of the chosen topic. A subtopic opens the form.
 */
class SubCategoriesFragment : BaseFragment<CfSubCategoriesBinding>(CfSubCategoriesBinding::inflate), LocalizeOwner {

    private val args: SubCategoriesFragmentArgs by navArgs()
    private val viewModel: SubCategoriesViewModel by viewModel { parametersOf(args.categoryId) }
    override val localize: Localize by inject(LOCALIZE)
    private val adapter = SubCategoriesAdapter {
        findNavController().navigate(SubCategoriesFragmentDirections.toFeedback(args.categoryId, it.id))
    }

    override fun setUpView() {
        localize {
            binding.appbar.title = text(R.string.ciam_feedback_sub_category_screen_title)
            bindText(binding.headerTitle, R.string.ciam_feedback_sub_category_header_title)
            bindText(binding.headerValue, R.string.ciam_feedback_sub_category_header_value)
        }
        binding.appbar.onNavClick = { findNavController().navigateUp() }
        binding.feedbackSubCategoriesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackSubCategoriesRv.adapter = adapter
    }

    override fun setUpObservers() {
        observe(viewModel.subCategoriesFlow) { adapter.items = it }
    }

    private class SubCategoriesAdapter(
        private val onClick: (SubCategoryModel) -> Unit,
    ) : RecyclerView.Adapter<SubCategoriesAdapter.Holder>() {
        var items: List<SubCategoryModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: CfSubCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CfSubCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.subCategoryTitleTv.text = item.title
            holder.binding.root.setOnClickListener { onClick(item) }
        }
    }
}
