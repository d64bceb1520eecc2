/*
 * Typed put/get pair for a Bundle result; notNull makes reads throw on null instead.
 */
package ua.tortevio.core.fragment

import android.os.Bundle

class ResultAccessor<R>(
	val put: (Bundle, key: String, value: R) -> Unit,
	val get: (Bundle, key: String) -> R,
) {

	fun notNull(): ResultAccessor<R & Any> = ResultAccessor(
		put = put,
		get = ::getNotNull
	)

	private fun getNotNull(bundle: Bundle, key: String): R & Any =
		get(bundle, key)!!
}
