/*
 * Passes typed results between fragments through the Fragment Result API. A request key is
 * parceled into the target fragment's arguments. The result is written into a Bundle by a
 * ResultAccessor, next to the key's extras. Listeners read the result back with the accessor
 * carried on the listening key. The sender must pass its own accessor, because a key restored from
 * a parcel holds an accessor that only throws.
 */
package ua.tortevio.core.fragment

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

private const val BUNDLE_RESULT_KEY = "result"
private const val BUNDLE_RESULT_EXTRAS_KEY = "result_extras"
private const val FRAGMENT_RESULT_REQUEST_KEY = "request_key"

internal fun <R> IgnoredResultAccessor(): ResultAccessor<R> = ResultAccessor(
	put = ::putIgnored,
	get = ::getIgnored
)

private fun putIgnored(bundle: Bundle, key: String, value: Any?): Unit =
	error("Use the inner result accessor ")

private fun getIgnored(bundle: Bundle, key: String): Nothing =
	error("Use the inner result accessor ")

/**
 * Throws if the arguments hold no request key under this name.
 */
fun Bundle.getRequestKey(): RequestKey =
	(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		getParcelable(FRAGMENT_RESULT_REQUEST_KEY, RequestKey::class.java)
	else
		getParcelable<RequestKey>(FRAGMENT_RESULT_REQUEST_KEY))!!

fun <F : Fragment> F.putRequestKey(requestKey: ExtRequestKey<*>): F {
	// Keeps existing arguments so earlier entries survive; the setter is needed when none existed.
	val args = arguments ?: Bundle()
	args.putParcelable(FRAGMENT_RESULT_REQUEST_KEY, requestKey)
	arguments = args
	return this
}

fun <R> Bundle(result: R, accessor: ResultAccessor<R>, extras: Bundle): Bundle =
	Bundle()
		.apply { accessor.put(this, BUNDLE_RESULT_KEY, result) }
		.apply { putBundle(BUNDLE_RESULT_EXTRAS_KEY, extras) }

fun <R> Fragment.setFragmentResult(
	requestKey: RequestKey,
	result: R, accessor: ResultAccessor<R>,
) = setFragmentResult(requestKey.value, Bundle(result, accessor, requestKey.extras))

fun <R> Fragment.setFragmentResultListener(
	requestKey: ExtRequestKey<R>,
	onResult: (result: R) -> Unit,
) {
	setFragmentResultListener(requestKey.value) { _, bundle ->
		val result = requestKey.resultAccessor.get(bundle, BUNDLE_RESULT_KEY)
		onResult(result)
	}
}

fun <R> Fragment.setFragmentResultListener(
	requestKey: ExtRequestKey<R>,
	onResult: (result: R, extras: Bundle) -> Unit,
) {
	setFragmentResultListener(requestKey.value) { _, bundle ->
		val result = requestKey.resultAccessor.get(bundle, BUNDLE_RESULT_KEY)
		// Never null for bundles built by Bundle() above, which always store extras, even empty
		// ones.
		val extras = bundle.getBundle(BUNDLE_RESULT_EXTRAS_KEY)!!
		onResult(result, extras)
	}
}

val StringResultAccessor = ResultAccessor(
	put = Bundle::putString,
	get = Bundle::getString,
)
/**
 * getInt yields 0 when the key is missing.
 */
val IntResultAccessor = ResultAccessor(
	put = Bundle::putInt,
	get = Bundle::getInt,
)
