package ua.com.garralor.valsarex.repo.order

import android.os.Parcel
import android.os.Parcelable
import korlibs.time.DateTimeTz
import ua.tortevio.core.data.Money

/**
 * One order of a list (orders page, orders just created at checkout). Parcelled by hand because
 * CheckoutOrders reads it back through [CREATOR]; createdAt travels as unix millis (UTC, as
 * DateTimeTz.fromUnix gives it).
 */
data class BasicOrder(
    val orderNumber: String,
    val groupNumber: String,
    val orderToken: String,
    val status: OrderStatus,
    val originLabel: String,
    val total: Money,
    val qtyItems: Int,
    val createdAt: DateTimeTz,
    val payInfo: OrderPayInfo?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        dest.writeString(groupNumber)
        dest.writeString(orderToken)
        dest.writeParcelable(status, flags)
        dest.writeString(originLabel)
        dest.writeParcelable(total, flags)
        dest.writeInt(qtyItems)
        dest.writeLong(createdAt.utc.unixMillisLong)
        dest.writeParcelable(payInfo, flags)
    }

    class Creator : Parcelable.Creator<BasicOrder> {
        override fun newArray(size: Int) = arrayOfNulls<BasicOrder>(size)

        override fun createFromParcel(parcel: Parcel): BasicOrder {
            val loader = BasicOrder::class.java.classLoader
            return BasicOrder(
                orderNumber = parcel.readString()!!,
                groupNumber = parcel.readString()!!,
                orderToken = parcel.readString()!!,
                status = parcel.readParcelable<OrderStatus>(loader)!!,
                originLabel = parcel.readString()!!,
                total = parcel.readParcelable<Money>(loader)!!,
                qtyItems = parcel.readInt(),
                createdAt = DateTimeTz.fromUnix(parcel.readLong()),
                payInfo = parcel.readParcelable(loader),
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicOrder> = Creator()
    }
}
