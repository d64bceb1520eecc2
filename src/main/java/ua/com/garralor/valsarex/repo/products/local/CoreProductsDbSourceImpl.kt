/*
 * Persists product data into the local Room database, together with each product's gallery,
 * attributes, accessories, similar items, simples, badges, wholesale prices and bundle options.
 * `saveProduct` and `saveProducts` open a transaction, decide whether each article already has a
 * row, and hand off to `saveProductInternal`, which writes the product row and then each child
 * collection in a fixed order. Most child fields arrive as `OptionalDto`. `OptionalValueDto` means
 * the stored rows are cleared and replaced, while `OptionalDefaultDto` leaves existing rows alone
 * or only adds to them. Nested products (accessories, similar, simples) are saved by calling back
 * into `saveProducts`, so the saving recurses through the whole product tree.
 */
package ua.com.garralor.valsarex.repo.products.local

import androidx.room.withTransaction
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.Prices
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAccessoryEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSimilarEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductAttributeEntities
import ua.com.garralor.valsarex.repo.products.local.entity.toProductBadgeEntities
import ua.com.garralor.valsarex.repo.products.local.entity.toProductBundleOptionEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductBundleOptionValueEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductImageEntities
import ua.com.garralor.valsarex.repo.products.local.entity.toProductWholesaleEntities
import ua.com.garralor.valsarex.repo.products.local.models.OptionalDefaultDto
import ua.com.garralor.valsarex.repo.products.local.models.OptionalDto
import ua.com.garralor.valsarex.repo.products.local.models.OptionalValueDto
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.unwrap

class CoreProductsDbSourceImpl(
    internal val db: Db,
) {

    /**
     * These are getters, not stored fields, so each access reads the DAO from `db` again.
     */
    private val accessoryDao: ProductAccessoryDao get() = db.productAccessoryDao
    private val attributesDao: ProductAttributesDao get() = db.productAttributesDao
    private val badgesDao: ProductBadgesDao get() = db.productBadgesDao
    private val bundleOptionDao: ProductBundleOptionDao get() = db.productBundleOptionDao
    private val bundleOptionValueDao: ProductBundleOptionValueDao get() = db.productBundleOptionValueDao
    private val dao: ProductsDao get() = db.productsDao
    private val galleryDao: ProductGalleryDao get() = db.productGalleryDao
    private val similarDao: ProductSimilarDao get() = db.productSimilarDao
    private val wholesaleDao: ProductWholesaleDao get() = db.productWholesaleDao

    /**
     * Wholesale rows are cleared only when prices were sent explicitly. They are then written only
     * if the unwrapped value is non-null, so an explicit null leaves the article with no wholesale
     * rows.
     */
    private suspend fun savePrices(article: String, prices: OptionalDto<Prices?>) {
        when (prices) {
            is OptionalDefaultDto -> Unit
            is OptionalValueDto -> wholesaleDao.clear(article)
        }

        val value = prices.unwrap() ?: return
        val entities = value.wholesales.toProductWholesaleEntities(article)
        wholesaleDao.save(entities)
    }

    /**
     * With an explicit value, the accessory products themselves are saved before their link rows,
     * so every link points at a product row written in this call.
     */
    private suspend fun saveProductAccessories(
        article: String,
        accessories: OptionalDto<List<ProductDto>?>,
    ) {
        when (accessories) {
            is OptionalDefaultDto -> Unit
            is OptionalValueDto -> {
                accessoryDao.clearAccessories(article)
                val accessoryProducts = accessories.value.orEmpty()
                saveProducts(products = accessoryProducts)
            }
        }

        // An explicit null value maps to an empty list, so after the clear above the article ends
        // up with no accessory links.
        val accessoryProductEntities = accessories
            .unwrap()
            ?.map { accessoryProduct ->
                ProductAccessoryEntity(
                    productArticle = article,
                    accessoryProductArticle = accessoryProduct.article,
                )
            }

        accessoryDao.saveAccessoryProducts(accessoryProductEntities.orEmpty())
    }

    /**
     * An explicit value replaces all badges of the article. A default value is saved without
     * clearing first.
     */
    private suspend fun saveProductBadges(
        article: String,
        badges: OptionalDto<List<Badge>> ,
    ) {
        when (badges) {
            is OptionalDefaultDto -> Unit
            is OptionalValueDto -> badgesDao.clearBadges(article)
        }

        val badgesEntities = badges.unwrap()
            .toProductBadgeEntities(article)

        badgesDao.saveBudges(badgesEntities)
    }

    /**
     * A default value returns before anything is touched. An explicit value, even an empty list,
     * deletes both the options and their values before writing again.
     */
    private suspend fun saveProductBundleOptions(
        parentArticle: String,
        options: OptionalDto<List<ProductBundleOption>>,
    ) {
        val value = when (options) {
            is OptionalDefaultDto -> return
            is OptionalValueDto -> options.value
        }

        bundleOptionDao.delete(parentArticle)
        bundleOptionValueDao.delete(parentArticle)

        val productOptionEntities = value.map { option -> option.toProductBundleOptionEntity(parentArticle) }
        bundleOptionDao.save(productOptionEntities)

        // Flattens every option's values into one list, tagging each with its option's id. For
        // example, two options with 3 and 2 values produce 5 value rows.
        val optionValues = buildList {
            value.map { option ->
                addAll(
                    option.values
                        .map { optionValue ->
                            optionValue.toProductBundleOptionValueEntity(
                                parentArticle = parentArticle,
                                parentOptionId = option.id,
                            )
                        }
                )
            }
        }
        bundleOptionValueDao.save(optionValues)
    }

    private suspend fun saveProductImages(
        article: String,
        list: OptionalDto<List<String>>,
    ) {
        // The entities are built before the branch, so both paths write the same rows.
        val imageEntities = list.unwrap().toProductImageEntities(article = article)

        // A default value only adds images that are not already stored and keeps the old ones. An
        // explicit value deletes the article's gallery first, so the result matches the list
        // exactly.
        when (list) {
            is OptionalDefaultDto -> galleryDao.insertOrIgnore(imageEntities)
            is OptionalValueDto -> {
                galleryDao.delete(article)
                galleryDao.save(imageEntities)
            }
        }
    }

    /**
     * `saved` comes from the caller's lookup. Known articles go through a nested transaction
     * block; new ones are inserted through `saveProduct`. Child collections follow in a fixed
     * order once the product row exists.
     */
    private suspend fun saveProductInternal(
        product: ProductDto,
        saved: Boolean,
    ) {
        val article = product.article

        when (saved) {
            true -> db.withTransaction(CoreProductsDbSourceImplSaveProductInternalClosure2(product, this, article))
            false -> dao.saveProduct(product.toProductEntity())
        }

        saveProductImages(article, product.images)
        // Attributes are replaced on every save, whatever kind of `OptionalDto` the variants field
        // holds.
        setProductAttributes(article, product.variants.unwrap())
        saveProductAccessories(article, product.accessories)
        saveProductSimilar(article, product.similar)
        saveProductSimples(article, product.simples)
        saveProductBadges(article, product.badges)
        savePrices(article, product.prices)
        saveProductBundleOptions(article, product.bundleOptions)
    }

    /**
     * Same clear-save-link pattern as accessories, using the similar-products table.
     */
    private suspend fun saveProductSimilar(
        article: String,
        similar: OptionalDto<List<ProductDto>?>,
    ) {
        when (similar) {
            is OptionalDefaultDto -> Unit
            is OptionalValueDto -> {
                similarDao.clearSimilars(article)
                val similarProducts = similar.value.orEmpty()
                saveProducts(products = similarProducts)
            }
        }
        val similarProductEntities = similar
            .unwrap()
            ?.map { similarProduct ->
                ProductSimilarEntity(
                    productArticle = article,
                    similarProductArticle = similarProduct.article,
                )
            }
        similarDao.saveSimilarProducts(similarProductEntities.orEmpty())
    }

    /**
     * Only explicit values are handled. The simples are cleared and then saved as full products.
     * Unlike accessories and similar items, no link rows are written here.
     */
    private suspend fun saveProductSimples(
        article: String,
        simples: OptionalDto<List<ProductDto>>,
    ) {
        val simples = when (simples) {
            is OptionalDefaultDto -> return
            is OptionalValueDto -> simples
        }
        dao.clearSimples(article)
        val simplesProducts = simples.value.orEmpty()
        saveProducts(products = simplesProducts)
    }

    /**
     * The existence check and the writes share one transaction, so the product row and all its
     * children are committed together.
     */
    suspend fun saveProduct(product: ProductDto) {
        db.withTransaction {
            val articles = dao.getArticle(product.article)
            val saved = articles != null
            saveProductInternal(product, saved)
        }
    }

    /**
     * Reads all stored articles once into a hash set, so each membership check is constant time.
     * The set is never updated inside the loop, so if one article appears twice in `products`,
     * both copies are treated as unsaved.
     */
    suspend fun saveProducts(products: List<ProductDto>) {
        if (products.isEmpty()) return

        // Nested calls from the accessory, similar and simples savers enter this again inside the
        // outer transaction and reread the article set, so they see rows written earlier in the
        // same pass.
        db.withTransaction {
            val articles = dao.getArticles().toHashSet()
            for (product in products) {
                val saved = articles.contains(product.article)
                saveProductInternal(product, saved)
            }
        }
    }

    /**
     * Public, and also used by `saveProductInternal`. The existing attributes are always deleted
     * before the new list is written, so an empty list leaves the article with no attributes.
     */
    suspend fun setProductAttributes(
        article: String,
        list: List<ProductAttribute>,
    ) {
        attributesDao.clearProductAttributes(productArticle = article)

        val attributeEntities = list.toProductAttributeEntities(article)
        attributesDao.saveProductAttributes(attributeEntities)
    }
}
