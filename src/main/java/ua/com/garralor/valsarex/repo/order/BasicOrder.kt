package ua.com.garralor.valsarex.repo.order

import android.os.Parcel
import android.os.Parcelable
import korlibs.time.DateTime
import korlibs.time.DateTimeTz
import korlibs.time.TimezoneOffset
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ua.tortevio.core.data.Money

/** An order as lists show it (the checkout's result and the orders page). */
@Parcelize
@TypeParceler<DateTimeTz, DateTimeTzParceler>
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
) : Parcelable

internal object DateTimeTzParceler : Parceler<DateTimeTz> {
    override fun create(parcel: Parcel): DateTimeTz =
        DateTimeTz.utc(DateTime(parcel.readDouble()), TimezoneOffset(parcel.readDouble()))

    override fun DateTimeTz.write(parcel: Parcel, flags: Int) {
        parcel.writeDouble(utc.unixMillis)
        parcel.writeDouble(offset.totalMilliseconds)
    }
}
