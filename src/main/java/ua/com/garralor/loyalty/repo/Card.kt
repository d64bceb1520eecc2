/*
 * Holds a card's optional number and its status, derives registered and blocked flags from them,
 * and gives value equality over both fields.
 */
package ua.com.garralor.loyalty.repo

class Card(
    val number: String?,
    val status: CardStatus
) {
    /**
     * True only with a non-null number and a status other than BLOCKED, so a card with a null
     * number is not registered even when ACTIVE.
     */
    val registered get() = number != null && !blocked

    val blocked get() = status == CardStatus.BLOCKED

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false
        if (number != other.number) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = number?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Card(number=$number, status=$status)"
    }

}
