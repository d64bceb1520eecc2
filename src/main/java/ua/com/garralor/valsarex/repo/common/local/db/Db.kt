/*
 * Room database that exposes DAO accessors for reviews, products, categories, promos, cities,
 * addresses, cache, searches, banners, notifications and offers. Room supplies the bodies of these
 * abstract members when DbKt's builder creates the instance. Callers read a DAO from that one Db
 * object and run their queries through it. Most accessors are public properties. The three offers
 * DAOs are internal functions, so only code inside this module can reach them.
 */
package ua.com.garralor.valsarex.repo.common.local.db

import androidx.room.RoomDatabase
import ua.com.garralor.valsarex.repo.address.local.AddressDao
import ua.com.garralor.valsarex.repo.banners.local.BannersDao
import ua.com.garralor.valsarex.repo.cache.db.CacheDao
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao
import ua.com.garralor.valsarex.repo.city.local.CityDao
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDao
import ua.com.garralor.valsarex.repo.offers.local.dao.OffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.PopularOffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.ProductOffersDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao

/**
 * База данных сущностей.
 */
abstract class Db : RoomDatabase() {
    /**
     * Доступ к отзывам.
     */
    abstract val reviewDao: ReviewDao

    /**
     * Доступ к каментариям
     */
    abstract val reviewCommentsDao: ReviewCommentsDao

    /**
     * Доступ к продуктам.
     */
    abstract val productsDao: ProductsDao

    /**
     * доступ к badges продуктов
     */
    abstract val productBadgesDao: ProductBadgesDao

    /**
     * доступ к популярым продуктам
     */
    abstract val productPopularDao: ProductPopularDao

    /**
     * доступ к просмотренным продуктам
     */
    abstract val productSeenDao: ProductSeenDao

    /**
     * доступ к похожим продуктам
     */
    abstract val productSimilarDao: ProductSimilarDao

    /**
     * доступ к продуктам со скидкой
     */
    abstract val productSaleDao: ProductSaleDao

    /**
     * From here to productBundleOptionValueDao, the product DAOs follow the same pattern as the
     * documented ones above: abstract read-only properties that Room implements.
     */
    abstract val productWholesaleDao: ProductWholesaleDao

    abstract val productMethodsDao: ProductMethodsDao

    abstract val productAttributesDao: ProductAttributesDao

    abstract val productGalleryDao: ProductGalleryDao

    abstract val productAccessoryDao: ProductAccessoryDao

    /**
     * This type comes from the comparison package, unlike the other product DAOs, which come from
     * the products package.
     */
    abstract val productCompareDao: ProductCompareDao

    /**
     * Bundle options get their own DAO, and their values are served by productBundleOptionValueDao
     * below.
     */
    abstract val productBundleOptionDao: ProductBundleOptionDao

    abstract val productBundleOptionValueDao: ProductBundleOptionValueDao

    /**
     * Доступ к категориям.
     */
    abstract val categoriesDao: CategoriesDao

    /**
     * Доступ к промоушенам.
     */
    abstract val promoDao: PromoDao

    /**
     * Доступ к популярным промоушенам.
     */
    abstract val popularPromoDao: PopularPromoDao

    /**
     * The property is named citiesDao, though its type is CityDao.
     */
    abstract val citiesDao: CityDao

    /**
     * Address DAO, from the address repository's local package.
     */
    abstract val addressDao: AddressDao

    /**
     * DAO for the generic cache tables.
     */
    abstract val cacheDao: CacheDao

    /**
     * DAO for recent searches, from the search package.
     */
    abstract val recentSearchDao: RecentSearchDao

    /**
     * Popular categories have their own DAO, apart from categoriesDao.
     */
    abstract val popularCategoriesDao: PopularCategoriesDao

    /**
     * DAO for banners, from the banners package.
     */
    abstract val bannersDao: BannersDao

    /**
     * DAO for notifications, from the notifications package.
     */
    abstract val notificationsDao: NotificationsDao

    /** The personal offers (schema 36): all offers, the popular ones and those of a product. */
    internal abstract fun getOffersDao(): OffersDao

    /**
     * Like getOffersDao, this is an internal function rather than a public property.
     */
    internal abstract fun getPopularOffersDao(): PopularOffersDao

    /**
     * Internal as well, so it is reachable only within this module.
     */
    internal abstract fun getProductOffersDao(): ProductOffersDao
}
