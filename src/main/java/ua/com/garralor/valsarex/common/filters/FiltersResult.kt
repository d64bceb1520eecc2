package ua.com.garralor.valsarex.common.filters

import android.os.Parcel
import android.os.Parcelable
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersParceler

/**
 * The selection the filters screen returns to its caller; written through FiltersParceler, since
 * Filters is not parcelable on its own.
 */
data class FiltersResult(val filters: Filters) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        FiltersParceler.write(filters, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiltersResult> {
            override fun createFromParcel(source: Parcel) = FiltersResult(FiltersParceler.create(source)!!)

            override fun newArray(size: Int) = arrayOfNulls<FiltersResult>(size)
        }
    }
}
