/*
 * Supplies a promotion's product filters, refreshing the categories from the promo repository
 * while keeping the other filters it was built with. prepare must run before updateFilters. It is
 * parceled by writing its id and both filter sets in a fixed order.
 */
package ua.com.garralor.valsarex.common.filters

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersParceler
import ua.com.garralor.valsarex.repo.promo.PromoRepo

internal data class PromoProductFiltersResolver(
        private val promoId: String,
        private val filters: Filters,
        override val selectedFilters: Filters?
) : FiltersResolver, Parcelable {
    override val emptyTextId: Int = R.string.valsarex_product_promotions_filters_empty

    /**
     * This field is neither written to the parcel nor part of equals, so prepare must run again on
     * any instance created from a parcel.
     */
    private lateinit var promoApi: PromoRepo

    override fun prepare(koin: Koin): FiltersResolver {
        promoApi = koin.rootScope.get()
        return this
    }

    override suspend fun updateFilters(): Result<Filters, ApiError> {
        // get() yields null when the request fails, which leaves categories null.
        val categories = promoApi.updateProductsCategoryFilters(promoId).get()
        // A failed refresh falls back to the stored categories, so the result is Ok either way.
        return Ok(filters.copy(categories = categories ?: filters.categories))
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: id, filters, then selected filters.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(promoId)
        FiltersParceler.write(filters, out, flags)
        FiltersParceler.write(selectedFilters, out, flags)
    }

    class Creator : Parcelable.Creator<PromoProductFiltersResolver> {
        /**
         * requireNotNull throws if the id was written as null.
         */
        override fun createFromParcel(parcel: Parcel): PromoProductFiltersResolver =
                PromoProductFiltersResolver(
                        promoId = requireNotNull(parcel.readString()),
                        filters = FiltersParceler.create(parcel),
                        selectedFilters = FiltersParceler.create(parcel)
                )

        override fun newArray(size: Int): Array<PromoProductFiltersResolver?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoProductFiltersResolver> = Creator()
    }
}
