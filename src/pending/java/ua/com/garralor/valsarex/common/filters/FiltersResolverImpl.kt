/*
 * Resolves filters from a fixed set held in the object, and Parcelize writes both filter sets
 * through FiltersParceler.
 */
package ua.com.garralor.valsarex.common.filters

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersParceler

@Parcelize
data class FiltersResolverImpl(
    private val filters: @WriteWith<FiltersParceler> Filters,
    override val selectedFilters: @WriteWith<FiltersParceler> Filters?
) : FiltersResolver {

    /**
     * Always succeeds with the stored filters, so no ApiError can arise.
     */
    override suspend fun fetchFilters(): Result<Filters, ApiError> = Ok(filters)

    /**
     * Needs nothing from Koin, so it returns itself.
     */
    override fun inject(koin: Koin): FiltersResolver = this

    override fun describeContents(): Int = 0
}
