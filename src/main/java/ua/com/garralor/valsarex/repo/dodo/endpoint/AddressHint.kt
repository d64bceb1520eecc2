/*
 * Splits a place name into its bare address and the last parenthesised hint after it.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

internal data class AddressHint(val bare: String, val hint: String) {

    companion object {

        private val parenthesisRegex = " (?=\\()[^)]+\\)".toRegex()

        fun split(text: String): AddressHint {
            // Takes the last match of a space followed by a bracketed group, or an empty string if
            // there is none, which leaves the whole text bare and the hint empty; "Main St 5 (gate
            // B)" gives bare "Main St 5" and hint "gate B".
            val lastWithParenthesis = parenthesisRegex.findAll(text).lastOrNull()?.value ?: ""
            return AddressHint(
                bare = text.removeSuffix(suffix = lastWithParenthesis),
                hint = lastWithParenthesis.trim(' ', '(', ')')
            )
        }
    }
}
