/*
 * Screen for writing a product review. The user sets a star rating and types text, and each change
 * goes to a view model built for the article from the navigation arguments. The view model's UI
 * model flow is drawn back into the rating bar, text field, field error and send button. A
 * successful send shows a dialog that navigates back with a true result. Leaving early, by back
 * press or the app bar close icon, asks for confirmation first.
 */
package ua.com.garralor.valsarex.ui.review.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.addOnBackPressed
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setDistinctText
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAddReviewBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.common.R as CommonR

class AddReviewFragment :
    BaseFragment<McAddReviewBinding>(McAddReviewBinding::inflate),
    LocalizeOwner {

    companion object {
        /**
         * The Boolean result is written to and read from a Bundle through these two functions;
         * navBack uses this same accessor when it delivers the result.
         */
        private val resultAccessor = ResultAccessor<Boolean>(
            Bundle::putBoolean,
            Bundle::getBoolean
        )
        /**
         * Callers listen on this key, paired with the Boolean accessor, for the result set in
         * showReviewSentDialog.
         */
        val requestKey = ExtRequestKey("add_review", resultAccessor)
    }

    private val args by navArgs<AddReviewFragmentArgs>()
    /**
     * The article from the navigation arguments is passed as a Koin parameter, so the view model
     * is created for that specific article.
     */
    private val viewModel by viewModel<AddReviewViewModel> { parametersOf(args.article) }

    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are intercepted, so an unsent review is only dropped once the user confirms
        // in the dialog.
        addOnBackPressed {
            showCancelDialog()
        }
    }

    /**
     * Only the negative action navigates back, and it sets no result; no positive action is passed
     * here, so that button leaves the user on the screen.
     */
    private fun showCancelDialog() {
        localize {
            showConfirmDialog(
                ctx = requireContext(),
                title = text(R.string.valsarex_review_cancel_dialog),
                positiveButtonText = text(R.string.valsarex_review_cancel_dialog_post),
                negativeButtonText = text(R.string.valsarex_review_cancel_dialog_remove),
                negativeAction = { navBack() }
            )
        }
    }

    private fun showReviewSentDialog() {
        localize {
            // Going back with true under the request key from the arguments is how the opener
            // learns the review was sent.
            showConfirmDialog(
                ctx = requireContext(),
                title = text(R.string.valsarex_review_success_dialog_title),
                positiveButtonText = text(R.string.mc_dialog_ok),
                positiveAction = {
                    navBack(
                        requestKey = args.requestKey,
                        result = true,
                        accessor = resultAccessor
                    )
                }
            )
        }
    }

    override fun setUpObservers() {

        observe(viewModel.uiFlow) { model ->
            binding.ratingBar.rating = model.rating
            // The text watcher feeds every edit back to the view model, which emits a new model
            // that lands here again; setDistinctText is used so re-applying the same review does not
            // loop or reset the cursor mid-typing.
            binding.reviewEt.setDistinctText(model.review)
            // The error is set on the field's wrapper layout, not on the EditText itself.
            binding.commentTil.error = model.reviewError

            binding.sendBtn.setInProgress(model.isLoading)
        }

        observe(viewModel.messageLiveData) { showMessage(it) }

        observe(viewModel.doneLiveData) {
            activity?.hideKeyboard()
            showReviewSentDialog()
        }

    }

    override fun setUpView() {
        localize {
            // The app bar close icon uses the same confirmation dialog as the back press.
            binding.appBar.setUp(
                text(R.string.mc_reviews_add_review),
                CommonR.drawable.ic_home_close,
                this@AddReviewFragment::showCancelDialog
            )
            binding.commentTil.bindHint(R.string.valsarex_your_review_hint)
            binding.sendBtn.text = text(R.string.valsarex_send_review)
            binding.rateProductTitleTv.bindText(R.string.valsarex_rate_product)
            binding.agreementTv.bindSpannedText(R.string.valsarex_review_agreement)
        }
        binding.ratingBar.setOnRatingChanged(viewModel::onRatingChanged)
        binding.reviewEt.setOnTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            // The whole current text is sent after every change, so the view model always gets the
            // full review string rather than the edited part.
            override fun afterTextChanged(s: Editable) {
                viewModel.onReviewChanged(s.toString())
            }
        })
        // The outcome of sending arrives through messageLiveData and doneLiveData, which are
        // observed in setUpObservers.
        binding.sendBtn.setOnClick(viewModel::onSend)
    }

}
