/*
 * Shows one survey question with a 0 to 10 number picker laid out on a circle around an arc image,
 * a filtered comment field and a send button, and redraws all of it from each QuestionUiModel the
 * view model emits. The question is read from the fragment arguments and passed to the view model
 * as its creation parameter. Number clicks call whatever onNumberChanged the latest model
 * supplied, so they do nothing before the first render. A done event replaces this fragment with
 * SentAnswerFragment, and back handling logs a refusal and finishes the activity.
 */
package ua.com.garralor.survey.ui.question

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDistinctError
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.survey.R
import ua.com.garralor.survey.analytics.SurveyAnalytics
import ua.com.garralor.survey.databinding.SurveyQuestionBinding
import ua.com.garralor.survey.di.LOCALIZE
import ua.com.garralor.survey.repo.Question
import ua.com.garralor.survey.ui.question.sentanswer.SentAnswerFragment

// Latin and Cyrillic letters, digits, whitespace and basic punctuation
internal val commentRegex = "([A-Za-z]|[а-яА-ЯЇїІіЄєҐґёЁ]|[\\d\\s.,!?()])+".toRegex()

class QuestionFragment :
	BaseFragment<SurveyQuestionBinding>(SurveyQuestionBinding::inflate),
	LocalizeOwner {

	// Created on first access with the question from the arguments, so the arguments must already
	// be set, as new does.
	private val viewModel: QuestionViewModel by viewModel { parametersOf(question) }

	override val localize: Localize by inject(LOCALIZE)
	private val analytics: SurveyAnalytics by inject()

	// Reads the "question" argument on every access, using the typed getParcelable on API 33 and
	// later and the deprecated untyped one before that; it throws if the arguments or the key are
	// missing.
	private val question: Question
		get() {
			val bundle = requireArguments()
			val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
				bundle.getParcelable("question", Question::class.java)
			} else {
				@Suppress("DEPRECATION")
				bundle.getParcelable("question")
			}
			return parcelable!! as Question
		}

	// Maps each picker value to its view; filled by setUpNumberPicker and cleared in
	// onDestroyView, so it only holds views of the current view hierarchy.
	private val numberViews = mutableMapOf<Int, View>()
	// Starts as a no-op and is replaced by render with the callback of the latest model.
	private var onNumberChanged: (Int) -> Unit = { }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpView(view)
		setUpObservers(view)
		// Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
		// added again when it is recreated.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
			analytics.logRefuseSurvey()
			activity?.finish()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The cached views belong to the destroyed hierarchy; the next onViewCreated fills the map
		// again.
		numberViews.clear()
	}

	private fun setUpView(rootView: View) {
		localize {
			with(binding) {
				appbar.title = localize.invoke(R.string.survey_question_title)
				// Goes through the back dispatcher instead of finishing directly, so it reaches
				// the registered back callbacks.
				appbar.onNavClick = { onBackPressedDispatcher.onBackPressed() }
				estimateHintTv.bindText(R.string.survey_question_estimate_hint)
				minEstimateHintTv.bindHtml(R.string.survey_question_min_estimate_hint)
				maxEstimateHintTv.bindHtml(R.string.survey_question_max_estimate_hint)
				commentHint.bindText(R.string.survey_question_comment_hint)
				sendBtn.bindText(R.string.survey_question_send)
				agreementTv.bindSpannedText(R.string.survey_question_agreement)
				agreementTv.setOnClickListener {
					requireContext().viewLink(getString(ua.com.garralor.common.R.string.common_user_agreement_url))
				}
			}
		}
		setUpNumberPicker(rootView)
		// Drops every typed character that the comment pattern does not allow
		binding.commentEt.filters += InputFilter { source, start, end, _, _, _ ->
			source.subSequence(start until end).filter { it.toString().matches(commentRegex) }
		}
	}

	// Binds the values 0 to 10 to their buttons; findViewById with !! throws if the layout lacks
	// any of these ids. The click listener reads onNumberChanged at click time, so it always uses
	// the callback from the latest render.
	private fun setUpNumberPicker(rootView: View) {
		mapOf(
			0 to R.id.number0Btn,
			1 to R.id.number1Btn,
			2 to R.id.number2Btn,
			3 to R.id.number3Btn,
			4 to R.id.number4Btn,
			5 to R.id.number5Btn,
			6 to R.id.number6Btn,
			7 to R.id.number7Btn,
			8 to R.id.number8Btn,
			9 to R.id.number9Btn,
			10 to R.id.number10Btn,
		)
			.mapValues { (_, id) -> rootView.findViewById<View>(id)!! }
			.onEach { (value, view) -> view.setOnClickListener { onNumberChanged(value) } }
			.toMap(numberViews)
		// Runs after numberViews is filled, because it positions every view in that map.
		setUpNumbersPosition()
	}

	// Sets the circleRadius of every number view to half the arc width plus 20 dp and 8 dp in
	// pixels; for example, an arc 300 px wide contributes 150 px. Before layout the width is not
	// final, so the code waits for a layout change instead, and the listener removes itself so it
	// runs only once.
	private fun setUpNumbersPosition() {
		binding.numbers.arcIv.apply {
			if (isLaidOut && !isLayoutRequested) {
				val radius = (20.dpToPx() + 8.dpToPx() + width / 2)
				numberViews.values
					.forEach { it.updateLayoutParams<ConstraintLayout.LayoutParams> { circleRadius = radius } }
				// Posted rather than called directly, so the new radii are applied in a separate
				// layout pass.
				post { this@apply.requestLayout() }
			} else {
				addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)
						val radius = (20.dpToPx() + 8.dpToPx() + v.width / 2)
						numberViews.values
							.forEach { it.updateLayoutParams<ConstraintLayout.LayoutParams> { circleRadius = radius } }
						v.post { v.requestLayout() }
					}
				})
			}
		}
	}

	// Models drive render, messages are shown on the root view, and the done event navigates away.
	private fun setUpObservers(view: View) {
		observe(viewModel.modelFlow, ::render)
		observe(viewModel.messageFlow, QuestionFragmentSetUpObserversClosure2(view))
		observe(viewModel.doneFlow) { goToAnswerSent() }
	}

	// Reinstalls the listeners on every call, so the views always use the callbacks of the newest
	// model. Only the view whose key equals model.number is selected, so a null number selects
	// none. The hint turns red while commentError is set.
	internal fun render(model: QuestionUiModel) {
		with(binding) {
			questionTextTv.text = model.question
			sendBtn.isEnabled = model.isSendEnabled
			sendBtn.setInProgress(model.isSending)
			commentHint.text = model.commentHint
			commentHint.setTextColorRes(
				if (model.commentError == null) {
					ua.com.garralor.common.R.color.strong
				} else {
					ua.com.garralor.common.R.color.red
				}
			)
			commentEt.setOnTextChangeListener(model.onCommentChanged)
			commentL.setDistinctError(model.commentError)
			sendBtn.setOnClick(model.onSend)
			numberViews.forEach { (number, view) -> view.isSelected = number == model.number }
			onNumberChanged = model.onNumberChanged
		}
	}

	private fun goToAnswerSent() {
		// The fragment's id is the id of the container that holds it, so the sent-answer screen
		// takes its place there.
		parentFragmentManager.commit { replace(id, SentAnswerFragment.new()) }
	}

	companion object {

		/**
		 * Stores the question under the same "question" key that the question getter reads.
		 */
		internal fun new(question: Question): QuestionFragment = QuestionFragment().apply {
			arguments = bundleOf(
				"question" to question
			)
		}
	}
}
