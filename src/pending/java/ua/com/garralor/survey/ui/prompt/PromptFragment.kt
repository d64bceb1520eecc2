/*
 * Shows a prompt screen that invites the user to take a survey. Its texts come from the injected
 * localizer, and the submit button asks the view model to submit. When the view model emits a
 * question, the survey activity is started with it.
 */
package ua.com.garralor.survey.ui.prompt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.survey.R
import ua.com.garralor.survey.databinding.SurveyPromptBinding
import ua.com.garralor.survey.di.LOCALIZE
import ua.com.garralor.survey.repo.Question
import ua.com.garralor.survey.ui.SurveyActivity

internal class PromptFragment : BaseFragment<SurveyPromptBinding>(SurveyPromptBinding::inflate), LocalizeOwner {

    /**
     * Resolved through the LOCALIZE qualifier, so this fragment uses the survey module's
     * localizer.
     */
    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: PromptViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservation(view)
    }

    private fun setUpView() {
        // Each view is bound to a string resource through the localizer rather than having its
        // text set directly.
        localize {
            bindText(binding.titleTv, R.string.survey_prompt_title)
            bindText(binding.descTv, R.string.survey_prompt_desc)
            bindText(binding.submitBtn, R.string.survey_prompt_submit)
        }
        binding.submitBtn.setOnClickListener {
            viewModel.submit()
        }
    }

    private fun setUpObservation(view: View) {
        // Passes the root view's isVisible property to observe, so hasSurveyFlow drives whether
        // the whole prompt is shown.
        observe(viewModel.hasSurveyFlow, view::isVisible)
        observe(viewModel.goToSurveyLiveData) { question: Question? ->
            SurveyActivity.start(requireActivity(), question!!)
        }
    }

    companion object {
        fun new() = PromptFragment()
    }
}
