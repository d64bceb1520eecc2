/*
 * Shipment option whose equality is based on all five fields, including the private carrierId. Two
 * instances with the same type, carrier, title, price and slot compare and hash equal, and
 * toString exposes carrierId too.
 */
package ua.com.garralor.valsarex.repo.checkout

import ua.tortevio.core.data.Money

class ShipmentMethod(
    val type: ShipmentType,
    private val carrierId: String,
    val title: String,
    val price: Money?,
    val timeSlot: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShipmentMethod) return false

        if (type != other.type) return false
        if (carrierId != other.carrierId) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (timeSlot != other.timeSlot) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold. A null price or timeSlot contributes 0, matching equals,
     * where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + carrierId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (timeSlot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShipmentMethod(type=$type, carrierId=$carrierId, title=$title, price=$price, timeSlot=$timeSlot)"
    }
    
}
