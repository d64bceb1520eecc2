package ua.tortevio.core.ui.localize

import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import ua.com.garralor.common.view.PrimaryButton
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Texts of a module by string resource id. A module's Localize may override [getString] to serve
 * texts from elsewhere (remote config) and fall back to the bundled resources.
 */
open class Localize(val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

	private var resources: Resources? = null

	constructor(resources: Resources) : this() {
		this.resources = resources
	}

	open fun getString(@StringRes resId: Int): String =
		checkNotNull(resources) { "Localize has neither resources nor an override of getString" }.getString(resId)

	/**
	 * Formats the text with [args] as String.format does; without args the text is returned as is.
	 */
	operator fun invoke(@StringRes resId: Int, vararg args: Any?): String =
		getString(resId).let { if (args.isEmpty()) it else it.format(*args) }

	fun text(@StringRes resId: Int): String = invoke(resId)

	fun bindText(view: TextView, @StringRes resId: Int) {
		view.text = invoke(resId)
	}

	/** The text read as HTML markup. */
	fun bindHtml(view: TextView, @StringRes resId: Int) {
		view.text = HtmlCompat.fromHtml(invoke(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
	}

	/** The text with the styling of its string resource (underline, bold...) kept. */
	fun bindSpannedText(view: TextView, @StringRes resId: Int) {
		view.text = resources?.getText(resId) ?: invoke(resId)
	}

	/** The text as the field's hint. */
	fun bindHint(view: TextView, @StringRes resId: Int) {
		view.hint = invoke(resId)
	}

	@JvmName("bindHintOnTextView")
	fun TextView.bindHint(@StringRes resId: Int) = bindHint(this, resId)

	fun bindTitle(toolbar: Toolbar, @StringRes resId: Int) {
		toolbar.title = invoke(resId)
	}

	fun bindHint(layout: TextInputLayout, @StringRes resId: Int) {
		layout.hint = invoke(resId)
	}

	@JvmName("bindHintOnTextInputLayout")
	infix fun TextInputLayout.bindHint(@StringRes resId: Int) = bindHint(this, resId)

	fun bindText(button: PrimaryButton, @StringRes resId: Int) {
		button.text = invoke(resId)
	}

	@JvmName("bindTextOnTextView")
	infix fun TextView.bindText(@StringRes resId: Int) = bindText(this, resId)

	@JvmName("bindTextOnPrimaryButton")
	infix fun PrimaryButton.bindText(@StringRes resId: Int) = bindText(this, resId)

	@JvmName("bindHtmlOnTextView")
	fun TextView.bindHtml(@StringRes resId: Int) = bindHtml(this, resId)

	@JvmName("bindSpannedTextOnTextView")
	fun TextView.bindSpannedText(@StringRes resId: Int) = bindSpannedText(this, resId)

	@JvmName("bindTitleOnToolbar")
	infix fun Toolbar.bindTitle(@StringRes resId: Int) = bindTitle(this, resId)

	/**
	 * [timestamp] in unix milliseconds, [pattern] as SimpleDateFormat takes it.
	 */
	fun format(timestamp: Long, pattern: String): String = format(Date(timestamp), pattern)

	fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

fun Date.format(localize: Localize): String = localize.format(this, "dd.MM.yyyy")
