/*
 * Turns checkout addresses into list-row models, one per address in the same order, each with a
 * title, a hint, a courier comment field and callbacks bound to that address.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.compose.ui.text.input.TextFieldValue
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.dodo.endpoint.AddressHint
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

fun List<Address>.toAddressModels(
    courrierComments: Map<Int, TextFieldValue>,
    onCourrierCommentChange: (Int, TextFieldValue) -> Unit,
    onAddressClick: (Address) -> Unit,
    onDeleteAddressClick: (Address) -> Unit
): List<DodoAddressModel> =
    map {
        // Only the first part of each split feeds the title; the second parts feed the hint
        // fallback below.
        val (street, addressLine) = AddressHint.split(it.street.name)

        val (house, houseHint) = AddressHint.split(it.house)

        val id = it.id

        // The apartment is appended after the street-house text only when it is non-null and
        // non-empty, joined with STREET_HOUSE_JOIN.
        val title =
            listOfNotNull(Address.joinToString(street, house), it.apartment?.takeIf { a -> a.isNotEmpty() })
                .joinToString(Address.STREET_HOUSE_JOIN)

        // Falls back from the street hint to the house hint, then to the city name
        val hint = addressLine.ifEmpty { houseHint }.ifEmpty { it.city.name }

        // Addresses missing from courrierComments start with an empty field, and edits report this
        // address's id.
        val courrierComment = TextFieldModel(
            courrierComments[it.id] ?: TextFieldValue(""),
            { value: TextFieldValue -> onCourrierCommentChange(it.id, value) }
        )

        DodoAddressModel(
            id = id,
            text = title,
            hint = hint,
            courrierComment = courrierComment,
            selected = it.default,
            onClick = { onAddressClick(it) },
            onDeleteClick = { onDeleteAddressClick(it) },
        )
    }
