/*
 * Carries a payment's details as a Parcelable, writing fields in a fixed order that
 * createFromParcel reads back in the same order; products are stored as a count followed by each
 * entry.
 */
package ua.com.garralor.valsarex.ui.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.checkout.PaymentId
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod

@Keep
data class PaymentArgs(
    val id: PaymentId,
    val method: PaymentMethod,
    val deliveryMethodTitle: String,
    val deliveryTotal: Money,
    val productsTotal: Money,
    val grandTotal: Money,
    val products: List<ProductImpression>,
) : Parcelable {

    /**
     * Derived from id on each access, so it is not parcelled separately.
     */
    val orderNumber: String get() = id.orderNumber

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written through PaymentId's own writeToParcel with no type marker, so it must be read
        // with PaymentId.CREATOR, not readParcelable.
        id.writeToParcel(dest, flags)
        dest.writeParcelable(method, flags)
        dest.writeString(deliveryMethodTitle)
        dest.writeParcelable(deliveryTotal, flags)
        dest.writeParcelable(productsTotal, flags)
        dest.writeParcelable(grandTotal, flags)
        // The count prefix drives the reading loop; for example, two products write 2, then two
        // ProductImpression bodies.
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentArgs> {

        override fun createFromParcel(parcel: Parcel): PaymentArgs {
            // Each !! throws if the parcel yields null, so every parcelable field and the title
            // must have been written non-null.
            return PaymentArgs(
                id = PaymentId.CREATOR.createFromParcel(parcel),
                method = parcel.readParcelable(PaymentArgs::class.java.classLoader)!!,
                deliveryMethodTitle = parcel.readString()!!,
                deliveryTotal = parcel.readParcelable(PaymentArgs::class.java.classLoader)!!,
                productsTotal = parcel.readParcelable(PaymentArgs::class.java.classLoader)!!,
                grandTotal = parcel.readParcelable(PaymentArgs::class.java.classLoader)!!,
                products = (0 until parcel.readInt()).map {
                    ProductImpression.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<PaymentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
