package ua.com.garralor.valsarex.repo.categories.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.POPULAR_CATEGORY_COUNT
import ua.com.garralor.valsarex.POPULAR_PRODUCT_CATEGORY_COUNT
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.PopularCategories
import ua.com.garralor.valsarex.repo.shop.ShopRepo

/** categories/v1/getcategories: the tree of top categories with their children. */
@Serializable
internal data class CategoriesWithHashResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val data: List<CategoriesResponse>? = null,
)

/** One entry of a popular list: a category id and its place. */
@Serializable
data class PopularCategoriesResponse(
    val id: Int? = null,
    @SerialName("position") val sortOrder: Int? = null,
)

/**
 * The categories of the active shop. Top categories hang under the root category 1 at level 1;
 * entries without an id or a name are dropped with their children.
 */
class CategoryRemoteStorage(private val shopRepo: ShopRepo) {
    private val serverApi by lazy { shopRepo.activeAuthRetrofiter.create("", CategoriesServerApi::class.java) }

    suspend fun getCategories(hash: String?): Result<Cached<List<Category>>, ApiError> =
        serverApi.getCategories(hash.orEmpty()).map { response ->
            Cached(response.hash, response.expireAfter, response.data.orEmpty().mapNotNull { it.toCategory() })
        }

    suspend fun getPopularCategories(hash: String?): Result<Cached<PopularCategories>, ApiError> =
        serverApi.getPopularCategories(hash.orEmpty(), POPULAR_CATEGORY_COUNT, POPULAR_PRODUCT_CATEGORY_COUNT)
            .map { response ->
                Cached(
                    response.hash,
                    response.expireCache,
                    PopularCategories(
                        food = response.food.toIds(),
                        notFood = response.notFood.toIds(),
                    )
                )
            }
}

private fun List<PopularCategoriesResponse>?.toIds() = orEmpty().sortedBy { it.sortOrder }.mapNotNull { it.id }

private fun CategoriesResponse.toCategory(): Category? {
    val id = id ?: return null
    return Category(
    id = id,
    parentId = 1,
    name = title ?: return null,
    level = 1,
    icon = iconUrl.orEmpty(),
    image = imageUrl.orEmpty(),
    tobacco = false,
    adult = adult,
    children = subCategories.orEmpty().mapNotNull { it.toCategory(id, 2) },
)
}

private fun SubCategoryResponse.toCategory(parentId: Int, level: Int): Category? {
    val id = id ?: return null
    return Category(
    id = id,
    parentId = parentId,
    name = title ?: return null,
    level = level,
    icon = "",
    image = imageUrl.orEmpty(),
    tobacco = false,
    adult = adult,
    children = subCategories.orEmpty().mapNotNull { it.toCategory(id, level + 1) },
)
}
