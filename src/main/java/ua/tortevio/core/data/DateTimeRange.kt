/*
 * Parcelable start and end dates that only this module can construct; a custom parceler writes
 * each end as Unix milliseconds.
 */
package ua.tortevio.core.data

import android.os.Parcel
import android.os.Parcelable
import korlibs.time.DateTime
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateTimeRange internal constructor(val start: DateTime, val end: DateTime) : Parcelable {

    /**
     * create must read in the same order that write uses: start first, then end, each as a double
     * of Unix milliseconds.
     */
    private companion object : Parceler<DateTimeRange> {
        override fun create(parcel: Parcel): DateTimeRange =
            DateTimeRange(DateTime.fromUnixMillis(parcel.readDouble()), DateTime.fromUnixMillis(parcel.readDouble()))

        override fun DateTimeRange.write(parcel: Parcel, flags: Int) {
            parcel.writeDouble(start.unixMillis)
            parcel.writeDouble(end.unixMillis)
        }
    }
}
