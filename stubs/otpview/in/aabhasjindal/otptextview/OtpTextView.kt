// Stand-in for the OTP input view (in.aabhasjindal.otptextview.OtpTextView, aabhasr1's OtpView), which
// no registry reachable here serves. Only what the app calls: a digits field of a fixed length.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a code of [length] digits (4, or the layout's app:length): each change is reported to
 * the listener, and the full code once the last digit is in. showError/resetState colour the digits.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    val length: Int = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4) ?: 4

    private var listener: OTPListener? = null
    private val normalColor = currentTextColor

    /** The digits typed so far. */
    val otp: String?
        get() = text?.toString()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        minEms = length + 1
        gravity = Gravity.CENTER
        filters = arrayOf(InputFilter.LengthFilter(length), InputFilter { source, start, end, _, _, _ ->
            source.subSequence(start, end).filter(Char::isDigit).takeIf { it.length != end - start }
        })
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                listener?.onInteractionListener()
                if (code.length == length) listener?.onOTPComplete(code)
            }
        })
    }

    fun setOtpListener(listener: OTPListener?) {
        this.listener = listener
    }

    fun setOTP(otp: String) {
        setText(otp)
        setSelection(text?.length ?: 0)
    }

    fun showError() = setTextColor(Color.RED)

    fun resetState() = setTextColor(normalColor)
}
