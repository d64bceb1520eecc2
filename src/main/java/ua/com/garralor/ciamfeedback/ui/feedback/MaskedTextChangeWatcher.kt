/*
 * Sends each finished edit of a masked phone field to the fragment's view model.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import android.text.Editable
import android.text.TextWatcher

import br.com.sapereaude.maskedEditText.MaskedEditText

internal class MaskedTextChangeWatcher(
    private val text: MaskedEditText,
    private val fragment: FeedbackFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Reads the field's rawText instead of the edited Editable s, so the view model gets the
        // value without the mask's characters.
        val rawText = text.rawText

        fragment.viewModel.onPhoneChanged(rawText)
    }

    /**
     * Only the completed edit matters, so this callback and onTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
