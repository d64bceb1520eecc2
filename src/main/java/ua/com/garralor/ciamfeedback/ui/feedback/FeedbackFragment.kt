package ua.com.garralor.ciamfeedback.ui.feedback

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.databinding.CfFeedbackBinding
import ua.com.garralor.ciamfeedback.di.LOCALIZE
import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.extension.showMessage as showSnackbar

/**
 * The contact-us form: topic and subtopic (preset from the previous steps), the sender's data
 * (filled from the profile when signed in) and the message. Sending checks every field first.
 */
class FeedbackFragment : BaseFragment<CfFeedbackBinding>(FeedbackFragmentInflater), LocalizeOwner {

    private val args: FeedbackFragmentArgs by navArgs()
    internal val viewModel: FeedbackViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FeedbackViewModelProvider(this, null, ViewModelOwnerProvider(this), null) {
            parametersOf(args.categoryId, args.subCategoryId)
        }
    )
    override val localize: Localize by inject(LOCALIZE)

    private var categories: List<CategoryModel> = emptyList()
    private var subCategories: List<SubCategoryModel?> = emptyList()

    override fun setUpView() = with(binding) {
        localize {
            feedbackToolbar.title = text(R.string.ciam_feedback_title)
            bindText(headerTitle, R.string.ciam_feedback_feedback_header_title)
            bindText(headerValue, R.string.ciam_feedback_feedback_header_value)
            bindText(genderTitleTv, R.string.ciam_feedback_gender_title)
            bindText(maleRb, R.string.ciam_feedback_gender_male)
            bindText(femaleRb, R.string.ciam_feedback_gender_female)
            bindText(categoryTitleTv, R.string.ciam_feedback_category_title)
            bindText(subCategoryTitleTv, R.string.ciam_feedback_sub_category_title)
            bindText(agreementTv, R.string.ciam_feedback_agreement)
            bindText(processNextBtn, R.string.ciam_feedback_send)
            lifecycleScope.launch {
                nameTil.hint = text(R.string.ciam_feedback_name_title)
                surnameTil.hint = text(R.string.ciam_feedback_surname_title)
                emailTil.hint = text(R.string.ciam_feedback_email_title)
                phoneTil.hint = text(R.string.ciam_feedback_phone_title)
                topicTil.hint = text(R.string.ciam_feedback_topic_title)
                messageTil.hint = text(R.string.ciam_feedback_message_title)
            }
        }
        feedbackToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        genderRg.setOnCheckedChangeListener { _, id ->
            viewModel.onGenderChanged(if (id == R.id.maleRb) Gender.Male else Gender.Female)
        }
        nameEt.setOnTextChangeListener { viewModel.onNameChanged(it) }
        surnameEt.setOnTextChangeListener { viewModel.onSurnameChanged(it) }
        emailEt.setOnTextChangeListener { viewModel.onEmailChanged(it) }
        phoneEt.addTextChangedListener(MaskedTextChangeWatcher(phoneEt, this@FeedbackFragment))
        topicEt.setOnTextChangeListener { viewModel.onTopicChanged(it) }
        messageEt.setOnTextChangeListener { viewModel.onMessageChanged(it) }

        categorySp.onItemSelected { viewModel.onCategoryChanged(categories.getOrNull(it)) }
        subCategorySp.onItemSelected { viewModel.onSubCategoryChanged(subCategories.getOrNull(it)) }

        processNextBtn.setOnClickListener { viewModel.sendFeedback() }
    }

    override fun setUpObservers() {
        observe(viewModel.categoriesFlow) { SetCategoriesObserver(this).emit(it) }
        observe(viewModel.subCategoriesFlow) { SetSubCategoriesObserver(this).emit(it) }
        observe(viewModel.feedbackErrorsFlow) { SetErrorsObserver(this).emit(it) }
        observe(viewModel.errorFlow) { ShowMessageObserver(this).emit(it) }
        observe(viewModel.loadingFlow) { binding.processNextBtn.setInProgress(it) }
        observe(viewModel.feedbackFlow) { form ->
            // Only values that differ from the fields are put in (the profile's prefill), so typing is
            // never echoed back.
            binding.nameEt.setIfChanged(form.name)
            binding.surnameEt.setIfChanged(form.surname)
            binding.emailEt.setIfChanged(form.email)
            if (binding.phoneEt.rawText != form.phone) binding.phoneEt.setText(form.phone)
            binding.topicEt.setIfChanged(form.topic)
            binding.messageEt.setIfChanged(form.message)
            val genderId = when (form.gender) {
                Gender.Male -> R.id.maleRb
                Gender.Female -> R.id.femaleRb
                null -> View.NO_ID
            }
            if (genderId != View.NO_ID && binding.genderRg.checkedRadioButtonId != genderId) binding.genderRg.check(genderId)
        }
        observe(viewModel.submitClickedFlow) { clicked ->
            if (clicked) {
                binding.rootNSV.smoothScrollTo(0, 0)
                viewModel.setSubmitClicked(false)
            }
        }
        observe(viewModel.actionSuccessFlow) { findNavController().navigate(FeedbackFragmentDirections.toSuccess()) }
    }

    internal fun setCategories(model: FeedbackCategoriesModel) {
        if (categories != model.categories) {
            categories = model.categories
            binding.categorySp.adapter = spinnerAdapter(categories.map { it.title })
        }
        categories.indexOfFirst { it.id == model.categoryId }
            .takeIf { it >= 0 && it != binding.categorySp.selectedItemPosition }
            ?.let(binding.categorySp::setSelection)
    }

    internal fun setSubCategories(model: FeedbackSubCategoriesModel) {
        // With nothing chosen, the list starts with the "not selected" line.
        val items = if (model.subCategories.none { it.id == model.subCategoryId }) listOf(null) + model.subCategories
        else model.subCategories
        if (subCategories != items) {
            subCategories = items
            binding.subCategorySp.adapter = spinnerAdapter(items.map { it?.title ?: model.subCategoryNotSelectedText })
        }
        val position = items.indexOfFirst { it?.id == model.subCategoryId }.coerceAtLeast(0)
        if (position != binding.subCategorySp.selectedItemPosition) binding.subCategorySp.setSelection(position)
    }

    internal fun setErrors(model: FeedbackErrorsModel) = with(binding) {
        genderErrorTv.showError(model.gender)
        categoryErrorTv.showError(model.category)
        subCategoryErrorTv.showError(model.subCategory)
        nameTil.error = model.name
        surnameTil.error = model.surname
        emailTil.error = model.email
        phoneTil.error = model.phone
        topicTil.error = model.topic
        messageTil.error = model.message
    }

    internal fun showMessage(e: Exception?) {
        e?.let { showSnackbar(it) }
    }

    private fun TextView.showError(error: String?) {
        text = error
        isVisible = error != null
    }

    private fun EditText.setIfChanged(value: String) {
        if (text.toString() != value) setText(value)
    }

    private fun spinnerAdapter(titles: List<String>) =
        ArrayAdapter(requireContext(), R.layout.feedback_list_spinner_item, titles).apply {
            setDropDownViewResource(R.layout.feedback_list_spinner_dropdown_item)
        }

    private fun Spinner.onItemSelected(block: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = block(position)
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
