/*
 * Trims spaces, commas and periods from both string ends only.
 */
package ua.com.garralor.valsarex.ui.express.address.add

internal object AddExpressAddressViewModelOnStreetHouseChangeTrimClosure : (String) -> String {
    override fun invoke(it: String): String {
        return it.trim(' ', ',', '.')
    }
}
