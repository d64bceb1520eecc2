/*
 * Models rows of an address list, where each row carries a title and a view type: either an
 * address entry with selection and validity flags, or a footer.
 */
package ua.com.garralor.valsarex.ui.address

sealed class AddressListModel {

    abstract val title: String
    abstract val viewType: ViewType

    /**
     * viewType defaults to ADDRESS, so callers need not pass it.
     */
    data class Address(
        val id: Int,
        override val title: String,
        val isSelected: Boolean,
        val delivery: AddressShipmentModel,
        val isValid: Boolean,
        override val viewType: ViewType = ViewType.ADDRESS
    ) : AddressListModel()

    data class Footer(
        override val title: String,
        override val viewType: ViewType = ViewType.FOOTER
    ) : AddressListModel()

    enum class ViewType {
        FOOTER,
        ADDRESS,
    }
}
