package ua.com.garralor.valsarex.common.filters

import android.os.Parcelable
import com.github.michaelbull.result.Result
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters

/**
 * Where the filters screen gets its filters and the selection it starts from. It travels in the
 * navigation arguments, so whatever it needs from Koin is set again through inject after restore.
 */
interface FiltersResolver : Parcelable {
    val selectedFilters: Filters

    suspend fun fetchFilters(): Result<Filters, ApiError>

    fun inject(koin: Koin): FiltersResolver
}
