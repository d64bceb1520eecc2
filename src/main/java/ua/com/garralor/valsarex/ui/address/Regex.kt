/*
 * Compiles the localized house and apartment patterns into an AddressRegex; a malformed pattern
 * string makes toRegex throw.
 */
package ua.com.garralor.valsarex.ui.address

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R

suspend fun getAddressRegex(localize: Localize) = AddressRegex(
    house = localize(
        R.string.valsarex_address_house_regex
    ).toRegex(),
    apartment = localize(
        R.string.valsarex_address_apartment_regex
    ).toRegex()
)
