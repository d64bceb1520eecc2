/*
 * Shows the confirmation screen after an answer is sent. It binds localized text to the toolbar
 * title, the label and the close button. The host activity is finished from either the toolbar
 * navigation icon or the close button.
 */
package ua.com.garralor.survey.ui.question.sentanswer

import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.toolbar
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setUpActionBar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.survey.R
import ua.com.garralor.survey.databinding.SurveyAnswerSentBinding
import ua.com.garralor.survey.di.LOCALIZE

internal class SentAnswerFragment :
    BaseFragment<SurveyAnswerSentBinding>(SurveyAnswerSentBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    override fun setUpView() {
        localize {
            // The toolbar is looked up from the fragment's view, and the title is bound only when
            // both are present.
            view?.toolbar?.let { toolbar ->
                bindTitle(toolbar, R.string.survey_question_title)
            }
            binding.run {
                bindText(labelTv, R.string.survey_answer_sent_label)
                bindText(closeBtn, R.string.survey_answer_sent_close)
            }
        }
        // One finish reference is shared by the navigation icon and the close button, so both
        // close the whole activity rather than only this fragment.
        val actionHandler = requireActivity()::finish
        setUpActionBar(navIcon = ua.com.garralor.common.R.drawable.ic_home_close, onNavClick = actionHandler)
        binding.run {
            closeBtn.setOnClick(actionHandler)
        }
    }

    companion object {
        fun new() = SentAnswerFragment()
    }
}
