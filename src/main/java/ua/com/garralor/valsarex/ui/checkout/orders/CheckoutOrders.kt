/*
 * Lets a list of BasicOrder travel in a Parcel. writeToParcel writes the list size and then each
 * order, and Creator reads the size back and rebuilds that many orders in the same sequence
 * through BasicOrder.CREATOR.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import android.os.Parcel
import android.os.Parcelable

import ua.com.garralor.valsarex.repo.order.BasicOrder

class CheckoutOrders(internal val value: List<BasicOrder>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        value.also {
            // The count must come before the orders, because createFromParcel reads it first to
            // know how many orders follow.
            dest.writeInt(it.size)
            it.forEach { order ->
                order.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CheckoutOrders> {
        override fun createFromParcel(parcel: Parcel): CheckoutOrders =
            parcel.readInt().let { size ->
                CheckoutOrders(
                    ArrayList<BasicOrder>(size).also {
                        repeat(size) { _ ->
                            it.add(BasicOrder.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<CheckoutOrders>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutOrders> = Creator()
    }
}
