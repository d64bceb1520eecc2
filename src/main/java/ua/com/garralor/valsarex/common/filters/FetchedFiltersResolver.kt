/*
 * Serves a set of filters that is already held rather than loading one. fetchFilters wraps the
 * stored filters in Ok, so it never returns an error, and inject has nothing to set up. Both
 * filter sets go into a Parcel, available filters first and selected filters second. CREATOR reads
 * them back in that same order, and equality and hashing compare both sets.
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

class FetchedFiltersResolver(
    private val filters: Filters,
    override val selectedFilters: Filters
) : FiltersResolver {

    /**
     * Returns at once without suspending or making any network request.
     */
    override suspend fun fetchFilters(): Result<Filters, ApiError> = Ok(filters)

    /**
     * No dependencies are needed, so the instance is returned unchanged.
     */
    override fun inject(koin: Koin) = this

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both values share one type, so swapping the write order would quietly swap them on
        // restore.
        FiltersParceler.write(filters, dest, flags)
        FiltersParceler.write(selectedFilters, dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchedFiltersResolver) return false

        if (filters != other.filters) return false
        if (selectedFilters != other.selectedFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        // For example, if the filters' hash is 2, the result is 62 plus the selection's hash.
        result = 31 * result + selectedFilters.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchedFiltersResolver(" +
                "filters=$filters, " +
                "selectedFilters=$selectedFilters" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FetchedFiltersResolver> {
            override fun createFromParcel(source: Parcel) =
                FetchedFiltersResolver(
                    FiltersParceler.create(source)!!,
                    FiltersParceler.create(source)!!
                )

            override fun newArray(size: Int) = arrayOfNulls<FetchedFiltersResolver>(size)
        }
    }
}
