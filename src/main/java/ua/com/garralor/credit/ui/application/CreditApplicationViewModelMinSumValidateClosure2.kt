/*
 * Checks the sum text against minSum and returns null when it passes, or an error message built
 * from the placeholder.
 */
package ua.com.garralor.credit.ui.application

internal class CreditApplicationViewModelMinSumValidateClosure2(
    private val minSum: Int, private val minSumErrorPlaceholder: String
) : Function1<String, String?> {
    override fun invoke(text: String): String? {
        // Text such as "12a", or a number outside the Int range, parses to null and so fails the
        // check.
        val sum = text.toIntOrNull()
        val isValid = sum != null && sum >= minSum
        return if (isValid) {
            null
        } else {
            // For example, with minSum 500 and text "300", the result is the placeholder with 500
            // filled in.
            String.format(minSumErrorPlaceholder, minSum)
        }
    }
}
