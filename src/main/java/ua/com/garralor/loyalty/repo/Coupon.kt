/*
 * Carries one coupon's fields and implements Parcelable so it can travel inside an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: four required
 * strings, the nullable image, the expiry Date as a Serializable, then a 0/1 flag followed by the
 * status name when one is present. equals and hashCode compare all seven fields.
 */
package ua.com.garralor.loyalty.repo

import android.os.Parcel
import android.os.Parcelable
import korlibs.time.Date

/**
 * The internal constructor limits creation to this module; CREATOR calls it when rebuilding a
 * coupon from a parcel.
 */
class Coupon internal constructor(
    val number: String,
    val title: String,
    val desc: String,
    val value: String,
    val image: String?,
    val expireAt: Date,
    val status: CouponStatus?
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(number)
            writeString(title)
            writeString(desc)
            writeString(value)
            writeString(image)
            // createFromParcel reads this back with readSerializable and casts the result to Date.
            writeSerializable(expireAt)
            // The status may be null, so an int flag comes first: Expired writes 1 and then
            // "Expired", while null writes only 0 and no string.
            if (status != null) {
                writeInt(1)
                writeString(status.name)
            } else {
                writeInt(0)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false
        if (number != other.number) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (value != other.value) return false
        if (image != other.image) return false
        if (expireAt != other.expireAt) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + expireAt.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Coupon(number=$number, title=$title, desc=$desc, value=$value, " +
                "image=$image, expireAt=$expireAt, status=$status)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupon> {

            override fun createFromParcel(source: Parcel): Coupon {
                // Reads the fields in exactly the order writeToParcel wrote them; each !! on the
                // four required strings throws if that slot holds null.
                return Coupon(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readSerializable() as Date,
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no CouponStatus constant.
                            CouponStatus.valueOf(source.readString()!!)
                        }

                )
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
