package ua.tortevio.core.ui.localize

import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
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

	/**
	 * [timestamp] in unix milliseconds, [pattern] as SimpleDateFormat takes it.
	 */
	fun format(timestamp: Long, pattern: String): String = format(Date(timestamp), pattern)

	fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

fun Date.format(localize: Localize): String = localize.format(this, "dd.MM.yyyy")
