/*
 * Implements the app's Room database. It creates, drops, checks and clears a fixed set of SQLite
 * tables, and it hands out one DAO object per data area, each built with this database as its only
 * argument. When Room opens the file it uses the delegate from createOpenDelegate to do several
 * jobs: create the schema on an empty file, remove FTS sync triggers before migrations, enable
 * foreign keys and start invalidation tracking on every open, and compare the live tables with the
 * expected shapes. The table names are written out separately for creating, dropping, validating,
 * tracking and clearing, so a table that is added or renamed has to be changed in every one of
 * those places.
 */
package ua.com.garralor.valsarex.repo.common.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ua.com.garralor.valsarex.repo.offers.local.dao.OffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.OffersDao_Impl
import ua.com.garralor.valsarex.repo.offers.local.dao.PopularOffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.PopularOffersDao_Impl
import ua.com.garralor.valsarex.repo.offers.local.dao.ProductOffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.ProductOffersDao_Impl

import kotlin.reflect.KClass

import ua.com.garralor.valsarex.repo.address.local.AddressDao
import ua.com.garralor.valsarex.repo.address.local.AddressDao_Impl
import ua.com.garralor.valsarex.repo.banners.local.BannersDao
import ua.com.garralor.valsarex.repo.banners.local.BannersDao_Impl
import ua.com.garralor.valsarex.repo.cache.db.CacheDao
import ua.com.garralor.valsarex.repo.cache.db.CacheDao_Impl
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao_Impl
import ua.com.garralor.valsarex.repo.city.local.CityDao
import ua.com.garralor.valsarex.repo.city.local.CityDao_Impl
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDao
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao_Impl
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao_Impl
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao_Impl
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao_Impl
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao_Impl

/**
 * Concrete database behind Db. Each DAO property reads a Lazy that builds its implementation the
 * first time it is asked for. DAOs that are never used are therefore never constructed, and
 * repeated reads return the same object. The suppressed warnings keep the unchecked casts and
 * deprecated calls in this class from being reported.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class Db_Impl : Db() {
  /**
   * Kotlin's lazy with no mode argument is synchronized, so two threads reading recentSearchDao at
   * the same moment still build only one RecentSearchDao_Impl. That instance lives as long as this
   * database object. Each of the other lazy fields below follows the same rule for its own DAO.
   */
  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  /**
   * Passing this to the DAO constructor gives the DAO the database it runs its statements against.
   * Building it lazily matters because this is read while the object is still being constructed.
   */
  private val _addressDao: Lazy<AddressDao> = lazy {
    AddressDao_Impl(this)
  }

  private val _categoriesDao: Lazy<CategoriesDao> = lazy {
    CategoriesDao_Impl(this)
  }

  private val _popularCategoriesDao: Lazy<PopularCategoriesDao> = lazy {
    PopularCategoriesDao_Impl(this)
  }

  private val _productCompareDao: Lazy<ProductCompareDao> = lazy {
    ProductCompareDao_Impl(this)
  }

  /**
   * Backs productsDao. Like the other fields here, it is a val that is never reassigned, so
   * replacing a DAO means changing the type built inside the lazy block.
   */
  private val _productsDao: Lazy<ProductsDao> = lazy {
    ProductsDao_Impl(this)
  }

  private val _productBadgesDao: Lazy<ProductBadgesDao> = lazy {
    ProductBadgesDao_Impl(this)
  }

  /**
   * The DAO types for bundle options come from the package path shown in the imports, which
   * differs from the other product DAOs. A move or rename must update both the interface and the
   * _Impl import.
   */
  private val _productBundleOptionDao: Lazy<ProductBundleOptionDao> = lazy {
    ProductBundleOptionDao_Impl(this)
  }

  private val _productBundleOptionValueDao: Lazy<ProductBundleOptionValueDao> = lazy {
    ProductBundleOptionValueDao_Impl(this)
  }

  private val _productMethodsDao: Lazy<ProductMethodsDao> = lazy {
    ProductMethodsDao_Impl(this)
  }

  private val _productGalleryDao: Lazy<ProductGalleryDao> = lazy {
    ProductGalleryDao_Impl(this)
  }

  private val _productAttributesDao: Lazy<ProductAttributesDao> = lazy {
    ProductAttributesDao_Impl(this)
  }

  /**
   * This field is exposed through the citiesDao property rather than a property named after the
   * field. When renaming, search for both names.
   */
  private val _cityDao: Lazy<CityDao> = lazy {
    CityDao_Impl(this)
  }

  private val _productSeenDao: Lazy<ProductSeenDao> = lazy {
    ProductSeenDao_Impl(this)
  }

  private val _bannersDao: Lazy<BannersDao> = lazy {
    BannersDao_Impl(this)
  }

  private val _productSaleDao: Lazy<ProductSaleDao> = lazy {
    ProductSaleDao_Impl(this)
  }

  private val _productPopularDao: Lazy<ProductPopularDao> = lazy {
    ProductPopularDao_Impl(this)
  }

  private val _productSimilarDao: Lazy<ProductSimilarDao> = lazy {
    ProductSimilarDao_Impl(this)
  }

  private val _productAccessoryDao: Lazy<ProductAccessoryDao> = lazy {
    ProductAccessoryDao_Impl(this)
  }

  private val _productWholesaleDao: Lazy<ProductWholesaleDao> = lazy {
    ProductWholesaleDao_Impl(this)
  }

  private val _promoDao: Lazy<PromoDao> = lazy {
    PromoDao_Impl(this)
  }

  private val _popularPromoDao: Lazy<PopularPromoDao> = lazy {
    PopularPromoDao_Impl(this)
  }

  private val _reviewDao: Lazy<ReviewDao> = lazy {
    ReviewDao_Impl(this)
  }

  private val _reviewCommentsDao: Lazy<ReviewCommentsDao> = lazy {
    ReviewCommentsDao_Impl(this)
  }

  /**
   * Backs cacheDao. The cache_items table it works with is keyed by path and params, as set up in
   * createAllTables.
   */
  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  private val _notificationsDao: Lazy<NotificationsDao> = lazy {
    NotificationsDao_Impl(this)
  }

  /**
   * Builds the delegate that Room calls back into while opening the file. Every callback gets the
   * open connection and runs its statements on it directly. The anonymous object captures this
   * database, which onOpen needs when it starts invalidation tracking.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version (37, with category_banners keyed by banner and category) and the second is the identity hash that must
    // match the value written into room_master_table at line 208. Room compares the stored hash
    // with this one when it opens an existing file. If the two differ while the version number is
    // the same, opening fails instead of migrating. Any change to a table below must therefore
    // come with a new version, a new hash and a migration path, or the file will be rejected. The
    // third argument is the legacy hash, which Room checks only against databases that predate the
    // master table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(37, "3a91c6e0d7b24f58a1c9e2d4b6f80c37", "e4887a9ba16c743dc3c4660234bd78ba") {
      // Runs against a file that has no schema yet. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left as it is instead of making the call fail. Column names,
      // types, NOT NULL flags, key order and index names here must agree exactly with the
      // expectations built in onValidateSchema, or a freshly created file would fail its own check
      // on the next open.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The text id is the whole primary key, so saving the same search twice hits the existing
        // row rather than adding a second one. Whether that replaces the row or is ignored is
        // decided by the DAO's insert, not here. last_search_date is a NOT NULL integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` TEXT NOT NULL, `last_search_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // id is a plain INTEGER key with no AUTOINCREMENT, so the caller supplies it. Only
        // apartment_number, courrierComment, latitude and longitude accept null. The Kotlin types
        // mapped onto these columns must keep that split or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `city_name` TEXT NOT NULL, `street_id` INTEGER NOT NULL, `street_name` TEXT NOT NULL, `house_name` TEXT NOT NULL, `apartment_number` TEXT, `receiver_phone` TEXT NOT NULL, `courrierComment` TEXT, `latitude` REAL, `longitude` REAL, `delivery_method` TEXT NOT NULL, `is_main_address` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // parent_category_id is NOT NULL with no foreign key, so the category tree is held only by
        // values. A root category needs some number the DAOs treat as "no parent", and nothing
        // here checks that a parent exists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `parent_category_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `image_url` TEXT NOT NULL, `level` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `tobacco` INTEGER NOT NULL, `adult` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key is (id, type), so one category id can appear once per type. For example, id 7
        // with type 1 and id 7 with type 2 are two separate rows, each with its own sort_order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_categories` (`id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))")
        // Keyed by (code, product_article), so a product holds at most one row per attribute code.
        // The same code, such as a colour attribute, can repeat across many products.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_attributes` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, `value` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `product_article` TEXT NOT NULL, PRIMARY KEY(`code`, `product_article`))")
        // Keyed by (image, product_article). The same image may belong to several products, but it
        // is listed once per product. sort_order carries the display order, since the key says
        // nothing about order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_galleries` (`image` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `product_article` TEXT NOT NULL, PRIMARY KEY(`image`, `product_article`))")
        // One column that is also the key, so a product is either in the comparison list or not.
        // Adding it again cannot create a duplicate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `compare_products` (`product_article` TEXT NOT NULL, PRIMARY KEY(`product_article`))")
        // One row per product article, with date_of_see as a NOT NULL integer. Seeing a product
        // again can only update that row, never add a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seen_products` (`product_article` TEXT NOT NULL, `date_of_see` INTEGER NOT NULL, PRIMARY KEY(`product_article`))")
        // Sale and popular lists share this shape: the article is the key and sort_order gives the
        // position. A product appears at most once in each list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sale_products` (`product_article` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`product_article`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_products` (`product_article` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`product_article`))")
        // Keyed by (article, qty), so each quantity tier of a product has one price. For example,
        // article A with qty 10 and qty 50 gives two rows with separate prices, and writing qty 10
        // again meets the first row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_wholesale` (`article` TEXT NOT NULL, `qty` INTEGER NOT NULL, `price` INTEGER NOT NULL, PRIMARY KEY(`article`, `qty`))")
        // Cities have a caller-supplied integer id and two NOT NULL text columns, title and
        // region_name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `region_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Pairs a product with an accessory product. Both columns form the key, so the same pair
        // is stored once, while one product can have many accessories.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_accessories` (`product_article` TEXT NOT NULL, `accessory_product_article` TEXT NOT NULL, PRIMARY KEY(`product_article`, `accessory_product_article`))")
        // Same shape as product_accessories, for similar products. Because of the composite key, a
        // similar article appears at most once per product.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_similars` (`product_article` TEXT NOT NULL, `similar_product_article` TEXT NOT NULL, PRIMARY KEY(`product_article`, `similar_product_article`))")
        // AUTOINCREMENT makes SQLite assign each new id above the largest one ever used in this
        // table. The ids of deleted banners are therefore not handed out again. category_banners,
        // by contrast, takes its id from the caller.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_url` TEXT NOT NULL, `target_deep_link` TEXT NOT NULL)")
        // Keyed by (id, category_id), so one banner may be stored for several categories.
        // category_id is a plain column with no foreign key, so nothing stops it from pointing at
        // a category that does not exist.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_banners` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `target_deep_link` TEXT NOT NULL, PRIMARY KEY(`id`, `category_id`))")
        // Holds only promotion ids. With no foreign key to promotion_items, a popular entry can
        // name a promotion that is not stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_promotions` (`promotion_id` TEXT NOT NULL, PRIMARY KEY(`promotion_id`))")
        // The text id is the key. from_date and to_date are NOT NULL integers, while deep_link and
        // hash may be null. Note the mixed naming: imageUrl is camel case, unlike the snake case
        // columns beside it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `promotion_items` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `deep_link` TEXT, `from_date` INTEGER NOT NULL, `to_date` INTEGER NOT NULL, `hash` TEXT, PRIMARY KEY(`id`))")
        // Keyed by (article, cityId, method), so the same payment method on one product can have
        // different terms in each city. For example, product A, city 1, method m and product A,
        // city 2, method m are two rows. Every credit term column after creditId is nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_payment_methods` (`article` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `method` TEXT NOT NULL, `title` TEXT NOT NULL, `creditId` TEXT NOT NULL, `defaultMonth` INTEGER, `minMonth` INTEGER, `maxMonth` INTEGER, `firstPayment` INTEGER, `commission` INTEGER, `description` TEXT, `image` TEXT, PRIMARY KEY(`article`, `cityId`, `method`))")
        // Uses the same three-part key as payment methods. price and time_slot may be null, so a
        // delivery method can be stored without either.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_delivery_methods` (`article` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `method` TEXT NOT NULL, `title` TEXT NOT NULL, `price` INTEGER, `time_slot` INTEGER, PRIMARY KEY(`article`, `cityId`, `method`))")
        // All three columns form the key. Two badges that differ only in image_url are separate
        // rows, while an exact repeat of title and image for the same product stays one row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_badgets` (`product_article` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`product_article`, `title`, `image_url`))")
        // Only article is NOT NULL, and it is the key. Every other column, including price, type
        // and category_id, may be null. A partly loaded product can be stored, so readers must
        // handle nulls in each field.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `products` (`article` TEXT NOT NULL, `parent_article` TEXT, `default_article` TEXT, `type` TEXT, `title` TEXT, `image_url` TEXT, `description` TEXT, `availability` INTEGER, `price` INTEGER, `old_price` INTEGER, `immediate_rebate` INTEGER, `discount` INTEGER, `qty_decimal` INTEGER, `min_sale_qty` REAL, `rating_summary` REAL, `review_count` INTEGER, `deep_link` TEXT, `allow_np` INTEGER, `has_cashback` INTEGER, `additional_cashback` TEXT, `adult` INTEGER, `credit` INTEGER, `category_id` INTEGER, `brand` TEXT, `hash` TEXT, `uom_id` INTEGER, `last_update` INTEGER, PRIMARY KEY(`article`))")
        // The two indexes speed up lookups by parent_article and by default_article. Their exact
        // names, non-unique flag and column lists are repeated in the expected index set for
        // products in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_products_parent_article` ON `products` (`parent_article`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_products_default_article` ON `products` (`default_article`)")
        // Options are keyed by (parent_article, id), so an option id only has to be unique within
        // one parent product.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_bundle_options` (`parent_article` TEXT NOT NULL, `id` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`parent_article`, `id`))")
        // Values are keyed by (parent_article, parent_option_id, id), so a value id is unique only
        // within its option of its parent product. The column named default is an SQL keyword and
        // works only because it is quoted in backticks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_bundle_option_values` (`parent_article` TEXT NOT NULL, `parent_option_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `article` TEXT NOT NULL, `image` TEXT NOT NULL, `label` TEXT NOT NULL, `qty` REAL NOT NULL, `qty_decimal` INTEGER NOT NULL, `min_sale_qty` REAL NOT NULL, `qty_changeable` INTEGER NOT NULL, `price` INTEGER NOT NULL, `default` INTEGER NOT NULL, PRIMARY KEY(`parent_article`, `parent_option_id`, `id`))")
        // reviews has a caller-supplied integer id. created_at is the one nullable column.
        // product_article links a review to a product by value only.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `product_article` TEXT NOT NULL, `rating` INTEGER NOT NULL, `review` TEXT NOT NULL, `created_at` INTEGER, `user_name` TEXT NOT NULL, `like_count` INTEGER NOT NULL, `dislike_count` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // With no id column, the whole row is the key. A second comment on the same review with
        // identical text, time and user name is the same row, not a new one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `review_comments` (`review_id` INTEGER NOT NULL, `comment` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `user_name` TEXT NOT NULL, PRIMARY KEY(`review_id`, `comment`, `created_at`, `user_name`))")
        // Keyed by (path, params), so each request path and parameter string has one cached entry.
        // data and hash may be null, while expireAt and createdAt are required integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cache_items` (`path` TEXT NOT NULL, `params` TEXT NOT NULL, `data` TEXT, `hash` TEXT, `expireAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`path`, `params`))")
        // notifications uses AUTOINCREMENT like banners, so ids of deleted notifications are never
        // reused. expire_at may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `deeplink` TEXT, `image` TEXT, `created_at` INTEGER NOT NULL, `expire_at` INTEGER)")
        // Room's bookkeeping table. It only has to exist before the INSERT at the end of this
        // method, so its place among the other CREATE statements does not matter.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The offer tables are named after their entity classes, unlike the snake case tables
        // above. Any query on them must use these exact names.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cashbackValue` TEXT NOT NULL, `cashbackType` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PopularOfferEntity` (`offerId` INTEGER NOT NULL, PRIMARY KEY(`offerId`), FOREIGN KEY(`offerId`) REFERENCES `OfferEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This unique index on offerId sits alongside the primary key on the same column.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PopularOfferEntity_offerId` ON `PopularOfferEntity` (`offerId`)")
        // ProductOffersEntity declares no foreign key. Its rows can name an offerId that
        // OfferEntity lacks, and they remain when that offer is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductOffersEntity` (`offerId` INTEGER NOT NULL, `productArticle` TEXT NOT NULL, PRIMARY KEY(`offerId`, `productArticle`))")
        // INSERT OR REPLACE on the fixed row id 42 means running createAllTables again overwrites
        // the stored hash instead of adding a row. The literal must stay equal to the hash passed
        // to the RoomOpenDelegate constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a91c6e0d7b24f58a1c9e2d4b6f80c37')")
      }

      // Removes the tables built by createAllTables. IF EXISTS lets the call succeed even when
      // some were never created. SQLite drops each table's indexes with it, and room_master_table
      // is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `recent_searches`")
        connection.execSQL("DROP TABLE IF EXISTS `addresses`")
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `popular_categories`")
        connection.execSQL("DROP TABLE IF EXISTS `product_attributes`")
        connection.execSQL("DROP TABLE IF EXISTS `product_galleries`")
        connection.execSQL("DROP TABLE IF EXISTS `compare_products`")
        connection.execSQL("DROP TABLE IF EXISTS `seen_products`")
        connection.execSQL("DROP TABLE IF EXISTS `sale_products`")
        connection.execSQL("DROP TABLE IF EXISTS `popular_products`")
        connection.execSQL("DROP TABLE IF EXISTS `product_wholesale`")
        connection.execSQL("DROP TABLE IF EXISTS `cities`")
        connection.execSQL("DROP TABLE IF EXISTS `product_accessories`")
        connection.execSQL("DROP TABLE IF EXISTS `product_similars`")
        connection.execSQL("DROP TABLE IF EXISTS `banners`")
        // Dropping category_banners removes every banner stored for each category. Nothing else in
        // this schema points at it.
        connection.execSQL("DROP TABLE IF EXISTS `category_banners`")
        connection.execSQL("DROP TABLE IF EXISTS `popular_promotions`")
        connection.execSQL("DROP TABLE IF EXISTS `promotion_items`")
        connection.execSQL("DROP TABLE IF EXISTS `product_payment_methods`")
        connection.execSQL("DROP TABLE IF EXISTS `product_delivery_methods`")
        connection.execSQL("DROP TABLE IF EXISTS `product_badgets`")
        // Dropping products also removes index_products_parent_article and
        // index_products_default_article, because SQLite deletes a table's indexes with the table.
        connection.execSQL("DROP TABLE IF EXISTS `products`")
        connection.execSQL("DROP TABLE IF EXISTS `product_bundle_options`")
        connection.execSQL("DROP TABLE IF EXISTS `product_bundle_option_values`")
        connection.execSQL("DROP TABLE IF EXISTS `reviews`")
        connection.execSQL("DROP TABLE IF EXISTS `review_comments`")
        connection.execSQL("DROP TABLE IF EXISTS `cache_items`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        // PopularOfferEntity is dropped before OfferEntity, the table it references. With foreign
        // keys on, dropping the parent first would make SQLite delete the parent's rows, and the
        // cascade would then reach into the child.
        connection.execSQL("DROP TABLE IF EXISTS `PopularOfferEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ProductOffersEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `OfferEntity`")
      }

      // Nothing extra runs after the tables are first created. Seed data would have to be inserted
      // here or by callers.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // PopularOfferEntity's foreign key only holds with the pragma on, as Room sets it for
        // schemas with foreign keys.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up invalidation tracking on this connection for the tables named in
        // createInvalidationTracker, so that writes to them can notify observers.
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS sync triggers before any migration step runs, so that table changes
      // made during a migration do not fire them.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations finish. Any repair or backfill after an upgrade must happen
      // inside the migrations themselves.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the live schema one table at a time. For each table it builds the expected
      // TableInfo, reads the actual one with TableInfo.read, and returns a failure for the first
      // table that differs. A Column's arguments are name, type affinity, not-null flag, 1-based
      // position in the primary key (0 means outside it), default value and an origin marker. The
      // first mismatch in this order is the only one reported.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // recent_searches expects id as TEXT NOT NULL at key position 1 and last_search_date as
        // INTEGER NOT NULL outside the key. The foreign key and index sets are empty, matching the
        // CREATE statement.
        val _columnsRecentSearches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentSearches.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRecentSearches.put("last_search_date", TableInfo.Column("last_search_date", "INTEGER", true, 0, null, 1))
        val _columnsRecentSearches1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSearches: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentSearches: TableInfo = TableInfo("recent_searches", _columnsRecentSearches, _columnsRecentSearches1, _indicesRecentSearches)
        val _existingRecentSearches: TableInfo = TableInfo.Companion.read(connection, "recent_searches")
        // The failure message names the table and its entity class, then prints the expected and
        // found shapes. Comparing those two blocks in the log shows which column, key or index
        // differs.
        if (!_infoRecentSearches.equals(_existingRecentSearches)) {
          return RoomOpenDelegate.ValidationResult(false, "recent_searches(ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity).\n Expected:\n" + _infoRecentSearches + "\n Found:\n" + _existingRecentSearches)
        }
        // The notNull flags here must mirror the NULL rules in the addresses CREATE statement. For
        // example, apartment_number, courrierComment, latitude and longitude are false, and all
        // the rest are true.
        val _columnsAddresses: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAddresses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAddresses.put("city_id", TableInfo.Column("city_id", "INTEGER", true, 0, null, 1))
        _columnsAddresses.put("city_name", TableInfo.Column("city_name", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("street_id", TableInfo.Column("street_id", "INTEGER", true, 0, null, 1))
        _columnsAddresses.put("street_name", TableInfo.Column("street_name", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("house_name", TableInfo.Column("house_name", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("apartment_number", TableInfo.Column("apartment_number", "TEXT", false, 0, null, 1))
        _columnsAddresses.put("receiver_phone", TableInfo.Column("receiver_phone", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("courrierComment", TableInfo.Column("courrierComment", "TEXT", false, 0, null, 1))
        _columnsAddresses.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsAddresses.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsAddresses.put("delivery_method", TableInfo.Column("delivery_method", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("is_main_address", TableInfo.Column("is_main_address", "INTEGER", true, 0, null, 1))
        val _columnsAddresses1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAddresses: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAddresses: TableInfo = TableInfo("addresses", _columnsAddresses, _columnsAddresses1, _indicesAddresses)
        val _existingAddresses: TableInfo = TableInfo.Companion.read(connection, "addresses")
        if (!_infoAddresses.equals(_existingAddresses)) {
          return RoomOpenDelegate.ValidationResult(false, "addresses(ua.com.garralor.valsarex.repo.address.local.AddressEntity).\n Expected:\n" + _infoAddresses + "\n Found:\n" + _existingAddresses)
        }
        // Every categories column is NOT NULL, and only id is in the key. tobacco and adult are
        // checked as INTEGER, the affinity SQLite reports for them.
        val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCategories.put("parent_category_id", TableInfo.Column("parent_category_id", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsCategories.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
        _columnsCategories.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsCategories.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("tobacco", TableInfo.Column("tobacco", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("adult", TableInfo.Column("adult", "INTEGER", true, 0, null, 1))
        val _columnsCategories1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _columnsCategories1, _indicesCategories)
        val _existingCategories: TableInfo = TableInfo.Companion.read(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          return RoomOpenDelegate.ValidationResult(false, "categories(ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories)
        }
        // type is the third column but has key position 2, because the position follows PRIMARY
        // KEY(id, type) and not the column order. sort_order stays at 0.
        val _columnsPopularCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPopularCategories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPopularCategories.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        _columnsPopularCategories.put("type", TableInfo.Column("type", "INTEGER", true, 2, null, 1))
        val _columnsPopularCategories1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPopularCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPopularCategories: TableInfo = TableInfo("popular_categories", _columnsPopularCategories, _columnsPopularCategories1, _indicesPopularCategories)
        val _existingPopularCategories: TableInfo = TableInfo.Companion.read(connection, "popular_categories")
        if (!_infoPopularCategories.equals(_existingPopularCategories)) {
          return RoomOpenDelegate.ValidationResult(false, "popular_categories(ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryEntity).\n Expected:\n" + _infoPopularCategories + "\n Found:\n" + _existingPopularCategories)
        }
        // product_article is the last column but has key position 2, after code at 1. That mirrors
        // PRIMARY KEY(code, product_article).
        val _columnsProductAttributes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductAttributes.put("code", TableInfo.Column("code", "TEXT", true, 1, null, 1))
        _columnsProductAttributes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsProductAttributes.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsProductAttributes.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        _columnsProductAttributes.put("product_article", TableInfo.Column("product_article", "TEXT", true, 2, null, 1))
        val _columnsProductAttributes1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductAttributes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductAttributes: TableInfo = TableInfo("product_attributes", _columnsProductAttributes, _columnsProductAttributes1, _indicesProductAttributes)
        val _existingProductAttributes: TableInfo = TableInfo.Companion.read(connection, "product_attributes")
        if (!_infoProductAttributes.equals(_existingProductAttributes)) {
          return RoomOpenDelegate.ValidationResult(false, "product_attributes(ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity).\n Expected:\n" + _infoProductAttributes + "\n Found:\n" + _existingProductAttributes)
        }
        // image at position 1 and product_article at position 2 match the gallery key, and
        // sort_order is outside it.
        val _columnsProductGalleries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductGalleries.put("image", TableInfo.Column("image", "TEXT", true, 1, null, 1))
        _columnsProductGalleries.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        _columnsProductGalleries.put("product_article", TableInfo.Column("product_article", "TEXT", true, 2, null, 1))
        val _columnsProductGalleries1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductGalleries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductGalleries: TableInfo = TableInfo("product_galleries", _columnsProductGalleries, _columnsProductGalleries1, _indicesProductGalleries)
        val _existingProductGalleries: TableInfo = TableInfo.Companion.read(connection, "product_galleries")
        if (!_infoProductGalleries.equals(_existingProductGalleries)) {
          return RoomOpenDelegate.ValidationResult(false, "product_galleries(ua.com.garralor.valsarex.repo.products.local.entity.ProductImageEntity).\n Expected:\n" + _infoProductGalleries + "\n Found:\n" + _existingProductGalleries)
        }
        // A single TEXT NOT NULL column at key position 1 and nothing else. Adding any column to
        // compare_products requires changing both this map and the CREATE statement.
        val _columnsCompareProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompareProducts.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        val _columnsCompareProducts1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompareProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCompareProducts: TableInfo = TableInfo("compare_products", _columnsCompareProducts, _columnsCompareProducts1, _indicesCompareProducts)
        val _existingCompareProducts: TableInfo = TableInfo.Companion.read(connection, "compare_products")
        if (!_infoCompareProducts.equals(_existingCompareProducts)) {
          return RoomOpenDelegate.ValidationResult(false, "compare_products(ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity).\n Expected:\n" + _infoCompareProducts + "\n Found:\n" + _existingCompareProducts)
        }
        // seen_products expects product_article as the key and date_of_see as a required integer.
        // A nullable date would fail this check.
        val _columnsSeenProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeenProducts.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsSeenProducts.put("date_of_see", TableInfo.Column("date_of_see", "INTEGER", true, 0, null, 1))
        val _columnsSeenProducts1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSeenProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSeenProducts: TableInfo = TableInfo("seen_products", _columnsSeenProducts, _columnsSeenProducts1, _indicesSeenProducts)
        val _existingSeenProducts: TableInfo = TableInfo.Companion.read(connection, "seen_products")
        if (!_infoSeenProducts.equals(_existingSeenProducts)) {
          return RoomOpenDelegate.ValidationResult(false, "seen_products(ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity).\n Expected:\n" + _infoSeenProducts + "\n Found:\n" + _existingSeenProducts)
        }
        // sale_products and popular_products have identical expected shapes, and each is checked
        // against its own table name.
        val _columnsSaleProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSaleProducts.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsSaleProducts.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        val _columnsSaleProducts1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSaleProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSaleProducts: TableInfo = TableInfo("sale_products", _columnsSaleProducts, _columnsSaleProducts1, _indicesSaleProducts)
        val _existingSaleProducts: TableInfo = TableInfo.Companion.read(connection, "sale_products")
        if (!_infoSaleProducts.equals(_existingSaleProducts)) {
          return RoomOpenDelegate.ValidationResult(false, "sale_products(ua.com.garralor.valsarex.repo.products.local.entity.ProductSaleEntity).\n Expected:\n" + _infoSaleProducts + "\n Found:\n" + _existingSaleProducts)
        }
        val _columnsPopularProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPopularProducts.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsPopularProducts.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1))
        val _columnsPopularProducts1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPopularProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPopularProducts: TableInfo = TableInfo("popular_products", _columnsPopularProducts, _columnsPopularProducts1, _indicesPopularProducts)
        val _existingPopularProducts: TableInfo = TableInfo.Companion.read(connection, "popular_products")
        if (!_infoPopularProducts.equals(_existingPopularProducts)) {
          return RoomOpenDelegate.ValidationResult(false, "popular_products(ua.com.garralor.valsarex.repo.products.local.entity.ProductPopularEntity).\n Expected:\n" + _infoPopularProducts + "\n Found:\n" + _existingPopularProducts)
        }
        // qty is an INTEGER at key position 2, after article. A fractional quantity tier would not
        // fit this key without a schema change.
        val _columnsProductWholesale: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductWholesale.put("article", TableInfo.Column("article", "TEXT", true, 1, null, 1))
        _columnsProductWholesale.put("qty", TableInfo.Column("qty", "INTEGER", true, 2, null, 1))
        _columnsProductWholesale.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        val _columnsProductWholesale1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductWholesale: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductWholesale: TableInfo = TableInfo("product_wholesale", _columnsProductWholesale, _columnsProductWholesale1, _indicesProductWholesale)
        val _existingProductWholesale: TableInfo = TableInfo.Companion.read(connection, "product_wholesale")
        if (!_infoProductWholesale.equals(_existingProductWholesale)) {
          return RoomOpenDelegate.ValidationResult(false, "product_wholesale(ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity).\n Expected:\n" + _infoProductWholesale + "\n Found:\n" + _existingProductWholesale)
        }
        // cities expects three NOT NULL columns, with id alone as the key.
        val _columnsCities: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCities.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsCities.put("region_name", TableInfo.Column("region_name", "TEXT", true, 0, null, 1))
        val _columnsCities1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCities: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCities: TableInfo = TableInfo("cities", _columnsCities, _columnsCities1, _indicesCities)
        val _existingCities: TableInfo = TableInfo.Companion.read(connection, "cities")
        if (!_infoCities.equals(_existingCities)) {
          return RoomOpenDelegate.ValidationResult(false, "cities(ua.com.garralor.valsarex.repo.city.local.CityEntity).\n Expected:\n" + _infoCities + "\n Found:\n" + _existingCities)
        }
        // Both accessory columns are in the key, at positions 1 and 2, matching PRIMARY
        // KEY(product_article, accessory_product_article).
        val _columnsProductAccessories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductAccessories.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsProductAccessories.put("accessory_product_article", TableInfo.Column("accessory_product_article", "TEXT", true, 2, null, 1))
        val _columnsProductAccessories1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductAccessories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductAccessories: TableInfo = TableInfo("product_accessories", _columnsProductAccessories, _columnsProductAccessories1, _indicesProductAccessories)
        val _existingProductAccessories: TableInfo = TableInfo.Companion.read(connection, "product_accessories")
        if (!_infoProductAccessories.equals(_existingProductAccessories)) {
          return RoomOpenDelegate.ValidationResult(false, "product_accessories(ua.com.garralor.valsarex.repo.products.local.entity.ProductAccessoryEntity).\n Expected:\n" + _infoProductAccessories + "\n Found:\n" + _existingProductAccessories)
        }
        // Mirrors the accessory check for product_similars, with similar_product_article at
        // position 2.
        val _columnsProductSimilars: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductSimilars.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsProductSimilars.put("similar_product_article", TableInfo.Column("similar_product_article", "TEXT", true, 2, null, 1))
        val _columnsProductSimilars1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductSimilars: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductSimilars: TableInfo = TableInfo("product_similars", _columnsProductSimilars, _columnsProductSimilars1, _indicesProductSimilars)
        val _existingProductSimilars: TableInfo = TableInfo.Companion.read(connection, "product_similars")
        if (!_infoProductSimilars.equals(_existingProductSimilars)) {
          return RoomOpenDelegate.ValidationResult(false, "product_similars(ua.com.garralor.valsarex.repo.products.local.entity.ProductSimilarEntity).\n Expected:\n" + _infoProductSimilars + "\n Found:\n" + _existingProductSimilars)
        }
        // The banners id column is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL and is
        // checked as INTEGER, not null and key position 1. AUTOINCREMENT itself is not part of
        // what is compared.
        val _columnsBanners: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBanners.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBanners.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsBanners.put("target_deep_link", TableInfo.Column("target_deep_link", "TEXT", true, 0, null, 1))
        val _columnsBanners1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBanners: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBanners: TableInfo = TableInfo("banners", _columnsBanners, _columnsBanners1, _indicesBanners)
        val _existingBanners: TableInfo = TableInfo.Companion.read(connection, "banners")
        if (!_infoBanners.equals(_existingBanners)) {
          return RoomOpenDelegate.ValidationResult(false, "banners(ua.com.garralor.valsarex.repo.banners.local.entity.BannerEntity).\n Expected:\n" + _infoBanners + "\n Found:\n" + _existingBanners)
        }
        // The expected key is (id, category_id) at positions 1 and 2. A file whose
        // category_banners has any other key fails here.
        val _columnsCategoryBanners: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategoryBanners.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCategoryBanners.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 2, null, 1))
        _columnsCategoryBanners.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsCategoryBanners.put("target_deep_link", TableInfo.Column("target_deep_link", "TEXT", true, 0, null, 1))
        val _columnsCategoryBanners1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategoryBanners: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategoryBanners: TableInfo = TableInfo("category_banners", _columnsCategoryBanners, _columnsCategoryBanners1, _indicesCategoryBanners)
        val _existingCategoryBanners: TableInfo = TableInfo.Companion.read(connection, "category_banners")
        if (!_infoCategoryBanners.equals(_existingCategoryBanners)) {
          return RoomOpenDelegate.ValidationResult(false, "category_banners(ua.com.garralor.valsarex.repo.banners.local.entity.CategoryBannerEntity).\n Expected:\n" + _infoCategoryBanners + "\n Found:\n" + _existingCategoryBanners)
        }
        // popular_promotions expects one TEXT key column, promotion_id.
        val _columnsPopularPromotions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPopularPromotions.put("promotion_id", TableInfo.Column("promotion_id", "TEXT", true, 1, null, 1))
        val _columnsPopularPromotions1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPopularPromotions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPopularPromotions: TableInfo = TableInfo("popular_promotions", _columnsPopularPromotions, _columnsPopularPromotions1, _indicesPopularPromotions)
        val _existingPopularPromotions: TableInfo = TableInfo.Companion.read(connection, "popular_promotions")
        if (!_infoPopularPromotions.equals(_existingPopularPromotions)) {
          return RoomOpenDelegate.ValidationResult(false, "popular_promotions(ua.com.garralor.valsarex.repo.promo.local.entity.PopularPromoEntity).\n Expected:\n" + _infoPopularPromotions + "\n Found:\n" + _existingPopularPromotions)
        }
        // Only deep_link and hash are expected to accept null. The dates are required integers,
        // and imageUrl keeps its camel case name.
        val _columnsPromotionItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPromotionItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPromotionItems.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsPromotionItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsPromotionItems.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsPromotionItems.put("deep_link", TableInfo.Column("deep_link", "TEXT", false, 0, null, 1))
        _columnsPromotionItems.put("from_date", TableInfo.Column("from_date", "INTEGER", true, 0, null, 1))
        _columnsPromotionItems.put("to_date", TableInfo.Column("to_date", "INTEGER", true, 0, null, 1))
        _columnsPromotionItems.put("hash", TableInfo.Column("hash", "TEXT", false, 0, null, 1))
        val _columnsPromotionItems1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPromotionItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPromotionItems: TableInfo = TableInfo("promotion_items", _columnsPromotionItems, _columnsPromotionItems1, _indicesPromotionItems)
        val _existingPromotionItems: TableInfo = TableInfo.Companion.read(connection, "promotion_items")
        if (!_infoPromotionItems.equals(_existingPromotionItems)) {
          return RoomOpenDelegate.ValidationResult(false, "promotion_items(ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity).\n Expected:\n" + _infoPromotionItems + "\n Found:\n" + _existingPromotionItems)
        }
        // The three key columns carry positions 1, 2 and 3 in the order article, cityId, method.
        // From defaultMonth onward, every column is expected to be nullable.
        val _columnsProductPaymentMethods: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductPaymentMethods.put("article", TableInfo.Column("article", "TEXT", true, 1, null, 1))
        _columnsProductPaymentMethods.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 2, null, 1))
        _columnsProductPaymentMethods.put("method", TableInfo.Column("method", "TEXT", true, 3, null, 1))
        _columnsProductPaymentMethods.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsProductPaymentMethods.put("creditId", TableInfo.Column("creditId", "TEXT", true, 0, null, 1))
        _columnsProductPaymentMethods.put("defaultMonth", TableInfo.Column("defaultMonth", "INTEGER", false, 0, null, 1))
        _columnsProductPaymentMethods.put("minMonth", TableInfo.Column("minMonth", "INTEGER", false, 0, null, 1))
        _columnsProductPaymentMethods.put("maxMonth", TableInfo.Column("maxMonth", "INTEGER", false, 0, null, 1))
        _columnsProductPaymentMethods.put("firstPayment", TableInfo.Column("firstPayment", "INTEGER", false, 0, null, 1))
        _columnsProductPaymentMethods.put("commission", TableInfo.Column("commission", "INTEGER", false, 0, null, 1))
        _columnsProductPaymentMethods.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsProductPaymentMethods.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        val _columnsProductPaymentMethods1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductPaymentMethods: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductPaymentMethods: TableInfo = TableInfo("product_payment_methods", _columnsProductPaymentMethods, _columnsProductPaymentMethods1, _indicesProductPaymentMethods)
        val _existingProductPaymentMethods: TableInfo = TableInfo.Companion.read(connection, "product_payment_methods")
        if (!_infoProductPaymentMethods.equals(_existingProductPaymentMethods)) {
          return RoomOpenDelegate.ValidationResult(false, "product_payment_methods(ua.com.garralor.valsarex.repo.products.local.entity.PaymentMethodEntity).\n Expected:\n" + _infoProductPaymentMethods + "\n Found:\n" + _existingProductPaymentMethods)
        }
        // Delivery methods share the three-part key layout with payment methods. price and
        // time_slot are the nullable columns.
        val _columnsProductDeliveryMethods: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductDeliveryMethods.put("article", TableInfo.Column("article", "TEXT", true, 1, null, 1))
        _columnsProductDeliveryMethods.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 2, null, 1))
        _columnsProductDeliveryMethods.put("method", TableInfo.Column("method", "TEXT", true, 3, null, 1))
        _columnsProductDeliveryMethods.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsProductDeliveryMethods.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
        _columnsProductDeliveryMethods.put("time_slot", TableInfo.Column("time_slot", "INTEGER", false, 0, null, 1))
        val _columnsProductDeliveryMethods1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductDeliveryMethods: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductDeliveryMethods: TableInfo = TableInfo("product_delivery_methods", _columnsProductDeliveryMethods, _columnsProductDeliveryMethods1, _indicesProductDeliveryMethods)
        val _existingProductDeliveryMethods: TableInfo = TableInfo.Companion.read(connection, "product_delivery_methods")
        if (!_infoProductDeliveryMethods.equals(_existingProductDeliveryMethods)) {
          return RoomOpenDelegate.ValidationResult(false, "product_delivery_methods(ua.com.garralor.valsarex.repo.products.local.entity.ShipmentMethodEntity).\n Expected:\n" + _infoProductDeliveryMethods + "\n Found:\n" + _existingProductDeliveryMethods)
        }
        // title and image_url carry key positions 2 and 3, so all three badge columns are in the
        // key and none may be null.
        val _columnsProductBadgets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductBadgets.put("product_article", TableInfo.Column("product_article", "TEXT", true, 1, null, 1))
        _columnsProductBadgets.put("title", TableInfo.Column("title", "TEXT", true, 2, null, 1))
        _columnsProductBadgets.put("image_url", TableInfo.Column("image_url", "TEXT", true, 3, null, 1))
        val _columnsProductBadgets1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductBadgets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductBadgets: TableInfo = TableInfo("product_badgets", _columnsProductBadgets, _columnsProductBadgets1, _indicesProductBadgets)
        val _existingProductBadgets: TableInfo = TableInfo.Companion.read(connection, "product_badgets")
        if (!_infoProductBadgets.equals(_existingProductBadgets)) {
          return RoomOpenDelegate.ValidationResult(false, "product_badgets(ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity).\n Expected:\n" + _infoProductBadgets + "\n Found:\n" + _existingProductBadgets)
        }
        // Apart from article, every products column is expected with notNull false. Making any
        // field non-nullable in the entity would change this map and the CREATE statement
        // together.
        val _columnsProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProducts.put("article", TableInfo.Column("article", "TEXT", true, 1, null, 1))
        _columnsProducts.put("parent_article", TableInfo.Column("parent_article", "TEXT", false, 0, null, 1))
        _columnsProducts.put("default_article", TableInfo.Column("default_article", "TEXT", false, 0, null, 1))
        _columnsProducts.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsProducts.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsProducts.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsProducts.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsProducts.put("availability", TableInfo.Column("availability", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("old_price", TableInfo.Column("old_price", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("immediate_rebate", TableInfo.Column("immediate_rebate", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("discount", TableInfo.Column("discount", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("qty_decimal", TableInfo.Column("qty_decimal", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("min_sale_qty", TableInfo.Column("min_sale_qty", "REAL", false, 0, null, 1))
        _columnsProducts.put("rating_summary", TableInfo.Column("rating_summary", "REAL", false, 0, null, 1))
        _columnsProducts.put("review_count", TableInfo.Column("review_count", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("deep_link", TableInfo.Column("deep_link", "TEXT", false, 0, null, 1))
        _columnsProducts.put("allow_np", TableInfo.Column("allow_np", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("has_cashback", TableInfo.Column("has_cashback", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("additional_cashback", TableInfo.Column("additional_cashback", "TEXT", false, 0, null, 1))
        _columnsProducts.put("adult", TableInfo.Column("adult", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("credit", TableInfo.Column("credit", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("category_id", TableInfo.Column("category_id", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("brand", TableInfo.Column("brand", "TEXT", false, 0, null, 1))
        _columnsProducts.put("hash", TableInfo.Column("hash", "TEXT", false, 0, null, 1))
        _columnsProducts.put("uom_id", TableInfo.Column("uom_id", "INTEGER", false, 0, null, 1))
        _columnsProducts.put("last_update", TableInfo.Column("last_update", "INTEGER", false, 0, null, 1))
        val _columnsProducts1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected indexes give the name, a unique flag of false, the column list and ASC
        // order. Renaming or dropping one of the CREATE INDEX statements without changing these
        // lines makes validation fail.
        _indicesProducts.add(TableInfo.Index("index_products_parent_article", false, listOf("parent_article"), listOf("ASC")))
        _indicesProducts.add(TableInfo.Index("index_products_default_article", false, listOf("default_article"), listOf("ASC")))
        val _infoProducts: TableInfo = TableInfo("products", _columnsProducts, _columnsProducts1, _indicesProducts)
        val _existingProducts: TableInfo = TableInfo.Companion.read(connection, "products")
        if (!_infoProducts.equals(_existingProducts)) {
          return RoomOpenDelegate.ValidationResult(false, "products(ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity).\n Expected:\n" + _infoProducts + "\n Found:\n" + _existingProducts)
        }
        // Bundle options expect parent_article at key position 1 and id at position 2, with label
        // as a required text column.
        val _columnsProductBundleOptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductBundleOptions.put("parent_article", TableInfo.Column("parent_article", "TEXT", true, 1, null, 1))
        _columnsProductBundleOptions.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, 1))
        _columnsProductBundleOptions.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        val _columnsProductBundleOptions1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductBundleOptions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductBundleOptions: TableInfo = TableInfo("product_bundle_options", _columnsProductBundleOptions, _columnsProductBundleOptions1, _indicesProductBundleOptions)
        val _existingProductBundleOptions: TableInfo = TableInfo.Companion.read(connection, "product_bundle_options")
        if (!_infoProductBundleOptions.equals(_existingProductBundleOptions)) {
          return RoomOpenDelegate.ValidationResult(false, "product_bundle_options(ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity).\n Expected:\n" + _infoProductBundleOptions + "\n Found:\n" + _existingProductBundleOptions)
        }
        // The key order is parent_article, parent_option_id, id, at positions 1 to 3. Every column
        // is expected NOT NULL, including the quoted default column and the REAL qty and
        // min_sale_qty.
        val _columnsProductBundleOptionValues: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProductBundleOptionValues.put("parent_article", TableInfo.Column("parent_article", "TEXT", true, 1, null, 1))
        _columnsProductBundleOptionValues.put("parent_option_id", TableInfo.Column("parent_option_id", "INTEGER", true, 2, null, 1))
        _columnsProductBundleOptionValues.put("id", TableInfo.Column("id", "INTEGER", true, 3, null, 1))
        _columnsProductBundleOptionValues.put("article", TableInfo.Column("article", "TEXT", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("qty", TableInfo.Column("qty", "REAL", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("qty_decimal", TableInfo.Column("qty_decimal", "INTEGER", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("min_sale_qty", TableInfo.Column("min_sale_qty", "REAL", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("qty_changeable", TableInfo.Column("qty_changeable", "INTEGER", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsProductBundleOptionValues.put("default", TableInfo.Column("default", "INTEGER", true, 0, null, 1))
        val _columnsProductBundleOptionValues1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductBundleOptionValues: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProductBundleOptionValues: TableInfo = TableInfo("product_bundle_option_values", _columnsProductBundleOptionValues, _columnsProductBundleOptionValues1, _indicesProductBundleOptionValues)
        val _existingProductBundleOptionValues: TableInfo = TableInfo.Companion.read(connection, "product_bundle_option_values")
        if (!_infoProductBundleOptionValues.equals(_existingProductBundleOptionValues)) {
          return RoomOpenDelegate.ValidationResult(false, "product_bundle_option_values(ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity).\n Expected:\n" + _infoProductBundleOptionValues + "\n Found:\n" + _existingProductBundleOptionValues)
        }
        // reviews expects created_at as the only nullable column. like_count and dislike_count are
        // required integers.
        val _columnsReviews: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReviews.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsReviews.put("product_article", TableInfo.Column("product_article", "TEXT", true, 0, null, 1))
        _columnsReviews.put("rating", TableInfo.Column("rating", "INTEGER", true, 0, null, 1))
        _columnsReviews.put("review", TableInfo.Column("review", "TEXT", true, 0, null, 1))
        _columnsReviews.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
        _columnsReviews.put("user_name", TableInfo.Column("user_name", "TEXT", true, 0, null, 1))
        _columnsReviews.put("like_count", TableInfo.Column("like_count", "INTEGER", true, 0, null, 1))
        _columnsReviews.put("dislike_count", TableInfo.Column("dislike_count", "INTEGER", true, 0, null, 1))
        _columnsReviews.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _columnsReviews1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReviews: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReviews: TableInfo = TableInfo("reviews", _columnsReviews, _columnsReviews1, _indicesReviews)
        val _existingReviews: TableInfo = TableInfo.Companion.read(connection, "reviews")
        if (!_infoReviews.equals(_existingReviews)) {
          return RoomOpenDelegate.ValidationResult(false, "reviews(ua.com.garralor.valsarex.repo.review.local.entity.ReviewEntity).\n Expected:\n" + _infoReviews + "\n Found:\n" + _existingReviews)
        }
        // All four columns carry key positions 1 to 4, in the order review_id, comment,
        // created_at, user_name, matching the table's PRIMARY KEY clause.
        val _columnsReviewComments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReviewComments.put("review_id", TableInfo.Column("review_id", "INTEGER", true, 1, null, 1))
        _columnsReviewComments.put("comment", TableInfo.Column("comment", "TEXT", true, 2, null, 1))
        _columnsReviewComments.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 3, null, 1))
        _columnsReviewComments.put("user_name", TableInfo.Column("user_name", "TEXT", true, 4, null, 1))
        val _columnsReviewComments1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReviewComments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReviewComments: TableInfo = TableInfo("review_comments", _columnsReviewComments, _columnsReviewComments1, _indicesReviewComments)
        val _existingReviewComments: TableInfo = TableInfo.Companion.read(connection, "review_comments")
        if (!_infoReviewComments.equals(_existingReviewComments)) {
          return RoomOpenDelegate.ValidationResult(false, "review_comments(ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity).\n Expected:\n" + _infoReviewComments + "\n Found:\n" + _existingReviewComments)
        }
        // cache_items expects path and params as the key, at positions 1 and 2. data and hash may
        // be null, and the two timestamps are required.
        val _columnsCacheItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCacheItems.put("path", TableInfo.Column("path", "TEXT", true, 1, null, 1))
        _columnsCacheItems.put("params", TableInfo.Column("params", "TEXT", true, 2, null, 1))
        _columnsCacheItems.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        _columnsCacheItems.put("hash", TableInfo.Column("hash", "TEXT", false, 0, null, 1))
        _columnsCacheItems.put("expireAt", TableInfo.Column("expireAt", "INTEGER", true, 0, null, 1))
        _columnsCacheItems.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        val _columnsCacheItems1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCacheItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCacheItems: TableInfo = TableInfo("cache_items", _columnsCacheItems, _columnsCacheItems1, _indicesCacheItems)
        val _existingCacheItems: TableInfo = TableInfo.Companion.read(connection, "cache_items")
        if (!_infoCacheItems.equals(_existingCacheItems)) {
          return RoomOpenDelegate.ValidationResult(false, "cache_items(ua.com.garralor.valsarex.repo.cache.db.CacheEntity).\n Expected:\n" + _infoCacheItems + "\n Found:\n" + _existingCacheItems)
        }
        // notifications expects id as INTEGER, not null and key position 1, like banners.
        // deeplink, image and expire_at are the nullable columns.
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsNotifications.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("deeplink", TableInfo.Column("deeplink", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("expire_at", TableInfo.Column("expire_at", "INTEGER", false, 0, null, 1))
        val _columnsNotifications1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _columnsNotifications1, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.Companion.read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return RoomOpenDelegate.ValidationResult(false, "notifications(ua.com.garralor.valsarex.repo.notifications.local.NotificationEntity).\n Expected:\n" + _infoNotifications + "\n Found:\n" + _existingNotifications)
        }
        // Reached only when every table checked above matched, so the open goes ahead.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Registers the tables whose writes observers can watch. The names and order are the same as in
   * clearAllTables. A table left out would not notify queries that read it. The empty shadow-table
   * map means no FTS content tables are mapped, and the empty view map means no views are tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_searches", "addresses", "categories", "popular_categories", "product_attributes", "product_galleries", "compare_products", "seen_products", "sale_products", "popular_products", "product_wholesale", "cities", "product_accessories", "product_similars", "banners", "category_banners", "popular_promotions", "promotion_items", "product_payment_methods", "product_delivery_methods", "product_badgets", "products", "product_bundle_options", "product_bundle_option_values", "reviews", "review_comments", "cache_items", "notifications", "OfferEntity", "PopularOfferEntity", "ProductOffersEntity")
  }

  /**
   * Returns no automatic migrations, so an older file gets no migration from this method.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports it needs, so
   * Room can check that those converters are available. Most entries call getRequiredConverters()
   * and a few read requiredConverters, but both go through each _Impl's companion.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoriesDao::class, CategoriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularCategoriesDao::class, PopularCategoriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductCompareDao::class, ProductCompareDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductsDao::class, ProductsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductBadgesDao::class, ProductBadgesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductBundleOptionDao::class, ProductBundleOptionDao_Impl.requiredConverters)
    _typeConvertersMap.put(ProductBundleOptionValueDao::class, ProductBundleOptionValueDao_Impl.requiredConverters)
    _typeConvertersMap.put(ProductMethodsDao::class, ProductMethodsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductGalleryDao::class, ProductGalleryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductAttributesDao::class, ProductAttributesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CityDao::class, CityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductSeenDao::class, ProductSeenDao_Impl.requiredConverters)
    _typeConvertersMap.put(BannersDao::class, BannersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductSaleDao::class, ProductSaleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductPopularDao::class, ProductPopularDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductSimilarDao::class, ProductSimilarDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductAccessoryDao::class, ProductAccessoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductWholesaleDao::class, ProductWholesaleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromoDao::class, PromoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularPromoDao::class, PopularPromoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReviewDao::class, ReviewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReviewCommentsDao::class, ReviewCommentsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CacheDao::class, CacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationsDao::class, NotificationsDao_Impl.getRequiredConverters())
    // The three offer DAOs are listed after the others, with the same one-entry-per-interface
    // rule.
    _typeConvertersMap.put(OffersDao::class, OffersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularOffersDao::class, PopularOffersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductOffersDao::class, ProductOffersDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No AutoMigrationSpec classes are required, which is consistent with the empty list from
   * createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empties the listed tables through the base class's performClear. The tables themselves stay,
   * so the schema and room_master_table remain. The list must keep matching the tables created in
   * createAllTables.
   */
  public override fun clearAllTables() {
    super.performClear(false, "recent_searches", "addresses", "categories", "popular_categories", "product_attributes", "product_galleries", "compare_products", "seen_products", "sale_products", "popular_products", "product_wholesale", "cities", "product_accessories", "product_similars", "banners", "category_banners", "popular_promotions", "promotion_items", "product_payment_methods", "product_delivery_methods", "product_badgets", "products", "product_bundle_options", "product_bundle_option_values", "reviews", "review_comments", "cache_items", "notifications", "OfferEntity", "PopularOfferEntity", "ProductOffersEntity")
  }

  /**
   * Each getter returns the Lazy's value. The first read builds the DAO, and later reads return
   * the same instance.
   */
  public override val recentSearchDao: RecentSearchDao get() = _recentSearchDao.value

  public override val addressDao: AddressDao get() = _addressDao.value

  public override val categoriesDao: CategoriesDao get() = _categoriesDao.value

  public override val popularCategoriesDao: PopularCategoriesDao get() = _popularCategoriesDao.value

  public override val productCompareDao: ProductCompareDao get() = _productCompareDao.value

  public override val productsDao: ProductsDao get() = _productsDao.value

  public override val productBadgesDao: ProductBadgesDao get() = _productBadgesDao.value

  public override val productBundleOptionDao: ProductBundleOptionDao get() = _productBundleOptionDao.value

  public override val productBundleOptionValueDao: ProductBundleOptionValueDao get() = _productBundleOptionValueDao.value

  public override val productMethodsDao: ProductMethodsDao get() = _productMethodsDao.value

  public override val productGalleryDao: ProductGalleryDao get() = _productGalleryDao.value

  public override val productAttributesDao: ProductAttributesDao get() = _productAttributesDao.value

  /**
   * Exposed as citiesDao while the backing field is _cityDao, and the type is CityDao.
   */
  public override val citiesDao: CityDao get() = _cityDao.value

  public override val productSeenDao: ProductSeenDao get() = _productSeenDao.value

  public override val bannersDao: BannersDao get() = _bannersDao.value

  public override val productSaleDao: ProductSaleDao get() = _productSaleDao.value

  public override val productPopularDao: ProductPopularDao get() = _productPopularDao.value

  public override val productSimilarDao: ProductSimilarDao get() = _productSimilarDao.value

  public override val productAccessoryDao: ProductAccessoryDao get() = _productAccessoryDao.value

  public override val productWholesaleDao: ProductWholesaleDao get() = _productWholesaleDao.value

  public override val promoDao: PromoDao get() = _promoDao.value

  public override val popularPromoDao: PopularPromoDao get() = _popularPromoDao.value

  public override val reviewDao: ReviewDao get() = _reviewDao.value

  public override val reviewCommentsDao: ReviewCommentsDao get() = _reviewCommentsDao.value

  public override val cacheDao: CacheDao get() = _cacheDao.value

  public override val notificationsDao: NotificationsDao get() = _notificationsDao.value

  /**
   * These three fields are declared after the getters, but as properties they are still
   * initialised during construction, before any caller outside the constructor can call the getter
   * functions.
   */
  private val _offersDao: Lazy<OffersDao> = lazy { OffersDao_Impl(this) }

  private val _popularOffersDao: Lazy<PopularOffersDao> = lazy { PopularOffersDao_Impl(this) }

  private val _productOffersDao: Lazy<ProductOffersDao> = lazy { ProductOffersDao_Impl(this) }

  /**
   * The offer DAOs are overridden as internal functions rather than public properties, so they are
   * reachable only within this module.
   */
  internal override fun getOffersDao(): OffersDao = _offersDao.value

  internal override fun getPopularOffersDao(): PopularOffersDao = _popularOffersDao.value

  /**
   * Like the other getters, repeated calls return the one ProductOffersDao_Impl held by its Lazy.
   */
  internal override fun getProductOffersDao(): ProductOffersDao = _productOffersDao.value
}
