/*
 * Maps each address-book entry to an AddressModel, closing over that entry so the click and delete
 * callbacks take no arguments.
 */
package ua.com.garralor.valsarex.ui.express.address.list

import ua.com.garralor.valsarex.repo.addressbook.Address

fun List<Address>.toAddressModels(
    onAddressClick: (Address) -> Unit,
    onDeleteAddressClick: (Address) -> Unit
): List<AddressModel> = map { address ->
    AddressModel(
        address.id,
        address.fullAddress,
        address.default,
        { onAddressClick(address) },
        { onDeleteAddressClick(address) }
    )
}
