/*
 * Watches a masked phone field and reports its text to the fragment's view model after every
 * change; the other two callbacks do nothing.
 */
package ua.com.garralor.valsarex.ui.address.form

import android.text.Editable
import android.text.TextWatcher
import br.com.sapereaude.maskedEditText.MaskedEditText

class AddressFormFragmentSetUpViewInlinedSetMaskedChangeListenerClosure(
    private val maskedEditText: MaskedEditText,
    private val fragment: AddressFormFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // rawText is read instead of s, so the view model gets the input without the mask
        // characters.
        val phone: String = maskedEditText.rawText
        fragment.viewModel.onPhoneChanged(phone)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
