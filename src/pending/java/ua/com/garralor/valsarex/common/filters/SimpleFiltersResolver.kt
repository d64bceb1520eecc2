/*
 * Wraps a fixed filter set that needs no repository and returns it unchanged on every update. Its
 * filters, selected filters and empty-state text id are written to and read from a parcel in one
 * shared order.
 */
package ua.com.garralor.valsarex.common.filters

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersParceler

internal data class SimpleFiltersResolver(
        private val filters: Filters,
        override val selectedFilters: Filters?,
        override val emptyTextId: Int
) : FiltersResolver, Parcelable {
    /**
     * There are no dependencies to resolve, so preparing returns the same instance untouched.
     */
    override fun prepare(koin: Koin): FiltersResolver = this

    /**
     * This never fails, because the filters passed in are returned as they are.
     */
    override suspend fun updateFilters(): Result<Filters, ApiError> = Ok(filters)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        FiltersParceler.write(filters, out, flags)
        FiltersParceler.write(selectedFilters, out, flags)
        // The id is written last, which matches the read order in createFromParcel.
        writeInt(emptyTextId)
    }

    class Creator : Parcelable.Creator<SimpleFiltersResolver> {
        override fun createFromParcel(parcel: Parcel): SimpleFiltersResolver =
                SimpleFiltersResolver(
                        filters = FiltersParceler.create(parcel),
                        selectedFilters = FiltersParceler.create(parcel),
                        emptyTextId = parcel.readInt()
                )

        override fun newArray(size: Int): Array<SimpleFiltersResolver?> =
                arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android's Parcelable lookup can find CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleFiltersResolver> = Creator()
    }
}
