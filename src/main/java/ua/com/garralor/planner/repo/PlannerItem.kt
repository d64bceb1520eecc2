package ua.com.garralor.planner.repo

/**
 * One line of a shopping list. Editable values are Modifiable so each local edit is tracked per
 * field; count is in thousandths and price in hundredths. new marks an item not yet on the server.
 */
data class PlannerItem(
    var id: String,
    var listId: String,
    var tagId: String = "",
    var categoryId: Modifiable<String> = Modifiable(""),
    var categoryName: String? = null,
    var productName: Modifiable<String> = Modifiable(""),
    var productBarcode: String = "",
    var count: Modifiable<Long> = Modifiable(0L),
    var measure: Modifiable<Int> = Modifiable(0),
    var price: Modifiable<Long> = Modifiable(0L),
    var note: Modifiable<String> = Modifiable(""),
    var measureName: String? = null,
    var bought: Modifiable<Boolean> = Modifiable(false),
    var deleted: Boolean = false,
    var new: Boolean = false,
) {
    /** count x price, in hundredths like price. */
    val totalAmount: Long get() = count.value * price.value / 1000
}
