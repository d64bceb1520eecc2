/*
 * Supplies the filters of one product category by asking the product repository, while carrying
 * the user's current selection. Instances can be written to and rebuilt from an Android Parcel.
 * The repository is not parceled, so every instance, including a restored one, needs inject before
 * fetchFilters; calling it earlier throws UninitializedPropertyAccessException.
 */
package ua.com.garralor.valsarex.common.filters

import android.os.Parcel
import android.os.Parcelable

import org.koin.core.Koin

import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersParceler
import ua.com.garralor.valsarex.repo.products.ProductRepo

class CategoryFiltersResolver(
    private val categoryId: Int,
    override val selectedFilters: Filters
) : FiltersResolver {

    override suspend fun fetchFilters() = productRepo.fetchFilters(categoryId)

    private lateinit var productRepo: ProductRepo

    /**
     * Returns the same instance so that creation and injection can be chained.
     */
    override fun inject(koin: Koin) = this.also {
        // Takes the repository from Koin's root scope, so it is not tied to any narrower scope.
        productRepo = koin.scopeRegistry.rootScope.get()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id must be written first, because createFromParcel reads the int before the filters.
        dest.writeInt(categoryId)
        FiltersParceler.write(selectedFilters, dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryFiltersResolver) return false

        if (categoryId != other.categoryId) return false
        if (selectedFilters != other.selectedFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        // Combines both fields; for example, categoryId 5 gives 155 plus the filters' hash.
        result = 31 * result + selectedFilters.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryFiltersResolver(" +
                "categoryId=$categoryId, " +
                "selectedFilters=$selectedFilters" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryFiltersResolver> {
            override fun createFromParcel(source: Parcel) =
                CategoryFiltersResolver(source.readInt(), FiltersParceler.create(source)!!)

            override fun newArray(size: Int) = arrayOfNulls<CategoryFiltersResolver>(size)
        }
    }
}
