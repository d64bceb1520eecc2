/*
 * Schema upgrades for a Room database, one Migration object per version step from 2 up to 37, each
 * running raw SQLite statements in its migrate body. The private steps up to 20 and the inline
 * steps from 20 to 37 are gathered into ALL_MIGRATIONS. Room takes from that array a chain of
 * steps whose start and end versions link the installed version to the current one. Steps run one
 * after another in version order, so each one relies on the tables and columns left by the steps
 * before it. Several steps drop tables, delete rows or clear cache_items instead of converting the
 * old data.
 */
package ua.com.garralor.valsarex.repo.common.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ua.com.garralor.common.sdk.datasource.local.dropColumns

/**
 * Adds columns to existing tables and creates the badge table. In SQLite a column added with NOT
 * NULL needs a non-null DEFAULT, which is why allow_cancel gets DEFAULT 0; every existing order
 * detail row reads 0 afterwards, while the nullable columns added below read NULL.
 */
private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `order_detail_items` ADD `allow_cancel` INTEGER NOT NULL DEFAULT 0;")

        db.execSQL("ALTER TABLE `addresses` ADD `apartment_number` TEXT;")

        db.execSQL("ALTER TABLE `product_payment_methods` ADD `minMonth` INTEGER;")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `maxMonth` INTEGER;")

        db.execSQL("ALTER TABLE `product_delivery_methods` ADD `price` INTEGER;")
        db.execSQL("ALTER TABLE `product_delivery_methods` ADD `time_slot` INTEGER;")

        // The primary key spans all three columns, so one product can hold several badges, and
        // only an exact repeat of article, title and image_url collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_badgets` (`product_article` TEXT NOT " +
                           "NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY" +
                           "(`product_article`, `title`, `image_url`))")
    }
}

/**
 * Merges the two earlier product tables into one products table, then drops them along with three
 * other tables.
 */
private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`article` TEXT NOT NULL, `hash` " +
                           "TEXT, `title` TEXT, `image_url` TEXT, `description` TEXT, " +
                           "`availability` INTEGER, `price` INTEGER, `old_price` INTEGER, " +
                           "`discount` INTEGER, `credit` INTEGER, `cashback` INTEGER, " +
                           "`review_count` INTEGER, `rating_summary` REAL, `deep_link` TEXT, " +
                           "`allow_np` INTEGER, PRIMARY KEY(`article`));")
        // Copying has to happen before the DROP statements below, which remove the source tables.
        // cashback and allow_np are not in the column list, so they start as NULL for every copied
        // row.
        db.execSQL("INSERT INTO products(article, hash, title, image_url, description, " +
                           "availability, price, old_price, discount, review_count, rating_summary, " +
                           "deep_link, credit) SELECT article, hash, title, image_url, " +
                           "description, availability, price, old_price, discount, review_count, " +
                           "rating_summary, deep_link, credit FROM product_details_items;")
        // The correlated subquery fills allow_np from the list table by article. A product with no
        // list row stays NULL; if several list rows share an article, SQLite uses the first row
        // the subquery returns.
        db.execSQL("UPDATE products SET allow_np = (SELECT allow_np FROM product_list_items WHERE" +
                           " products.article = product_list_items.article);")
        // Plain DROP TABLE raises an error if the table is absent, so this step expects all five
        // tables to exist at version 3.
        db.execSQL("DROP TABLE product_details_items")
        db.execSQL("DROP TABLE product_list_items")
        db.execSQL("DROP TABLE posts")
        db.execSQL("DROP TABLE post_machines")
        db.execSQL("DROP TABLE stores")
    }
}

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // type starts as NULL for every existing product.
        db.execSQL("ALTER TABLE `products` ADD `type` TEXT;")
    }
}

private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every existing popular and sale row gets sort_order 0, so all of them start out tied
        // under this column.
        db.execSQL("ALTER TABLE `popular_products` ADD `sort_order` INTEGER NOT NULL DEFAULT 0")

        db.execSQL("ALTER TABLE `sale_products` ADD `sort_order` INTEGER NOT NULL DEFAULT 0")

        db.execSQL("ALTER TABLE `products` ADD `parent_article` TEXT")
        db.execSQL("ALTER TABLE `products` ADD `default_article` TEXT")
        db.execSQL("ALTER TABLE `products` ADD `last_update` INTEGER")
        // The indexes follow the index_<table>_<column> naming that Room uses for indexes it
        // declares, so the schema Room checks after migrating can match by name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_parent_article` ON `products` (`parent_article`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_default_article` ON `products` (`default_article`)")

        // Migrate table product_characteristics to product_attributes
        db.execSQL("ALTER TABLE product_characteristics RENAME TO product_attributes")
        // The composite key of code and product_article lets the same attribute code appear once
        // per product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectable_attributes` (`code` TEXT NOT NULL," +
                           " `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, " +
                           "`product_article` TEXT NOT NULL, PRIMARY KEY(`code`, " +
                           "`product_article`))")

        // Cart rows are deleted before price and name are added, so no existing cart item is left
        // with the placeholder price 0 and the empty name.
        db.execSQL("DELETE FROM product_carts")
        db.execSQL("ALTER TABLE `product_carts` ADD `price` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `product_carts` ADD `name` TEXT NOT NULL DEFAULT ''")

        db.execSQL("ALTER TABLE `order_list_items` ADD `payment_id` TEXT NOT NULL DEFAULT '';")
        db.execSQL("ALTER TABLE `order_list_items` ADD `payment_title` TEXT NOT NULL DEFAULT '';")

        // Order list rows are deleted after the new columns are added, so the empty payment_id and
        // payment_title defaults do not remain on any existing row.
        db.execSQL("DELETE FROM `order_list_items`;")
    }
}

/**
 * No SQL runs; the step only raises the version number so that Room has a link from 6 to 7 in its
 * chain. Without an entry for this step, an upgrade from version 6 or below would find no path
 * past it.
 */
private val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}

private val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Reviews are keyed by id alone; created_at is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `product_article`" +
                           " TEXT NOT NULL, `rating` INTEGER NOT NULL, `review` TEXT NOT NULL, " +
                           "`created_at` INTEGER, `user_name` TEXT NOT NULL, `like_count` INTEGER " +
                           "NOT NULL, `dislike_count` INTEGER NOT NULL, `status` TEXT NOT NULL," +
                           " PRIMARY KEY(`id`))")

        // review_comments has no id column, so its key is all four columns and only a fully
        // identical comment counts as a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `review_comments` (`review_id` INTEGER NOT NULL," +
                           " `comment` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `user_name`" +
                           " TEXT NOT NULL, PRIMARY KEY(`review_id`, `comment`, `created_at`, " +
                           "`user_name`))")
    }
}

private val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // cache_items stores one row per path and params pair; expireAt and createdAt are NOT
        // NULL, so every cached row carries both times.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_items` (`path` TEXT NOT NULL, " +
                           "`params` TEXT NOT NULL, `data` TEXT, `hash` TEXT, `expireAt` INTEGER " +
                           "NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`path`, `params`))")

        // The method tables are dropped and recreated instead of altered, because the new tables
        // are keyed by article, cityId and method, and SQLite cannot change a primary key with
        // ALTER TABLE. All stored payment and delivery methods are lost in the process.
        db.execSQL("DROP TABLE IF EXISTS product_delivery_methods")
        db.execSQL("DROP TABLE IF EXISTS product_payment_methods")
        db.execSQL("DROP TABLE IF EXISTS product_methods")

        db.execSQL("CREATE TABLE IF NOT EXISTS `product_payment_methods` (`article` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `method` TEXT NOT NULL, `title` TEXT NOT NULL, `minMonth` INTEGER, `maxMonth` INTEGER, PRIMARY KEY(`article`, `cityId`, `method`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_delivery_methods` (`article` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `method` TEXT NOT NULL, `title` TEXT NOT NULL, `price` INTEGER, `time_slot` INTEGER, PRIMARY KEY(`article`, `cityId`, `method`))")

        // The category filter table gets the same drop and recreate; the new table is keyed by a
        // single composite_key text column and indexed on category_id.
        db.execSQL("DROP TABLE IF EXISTS product_category_filters")
        db.execSQL("DROP TABLE IF EXISTS product_category_filters_info")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_category_filters` (`composite_key` TEXT NOT NULL, `filter_id` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `filter_type` INTEGER NOT NULL, PRIMARY KEY(`composite_key`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_category_filters_category_id` ON `product_category_filters` (`category_id`)")
    }
}

private val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // creditId is NOT NULL and so needs a default; existing methods read an empty string, and
        // the other five new columns read NULL.
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `creditId` TEXT NOT NULL DEFAULT '';")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `defaultMonth` INTEGER;")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `firstPayment` INTEGER;")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `commission` INTEGER;")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `description` TEXT;")
        db.execSQL("ALTER TABLE `product_payment_methods` ADD `image` TEXT;")

        // promotion_categories refers to itself through parent_id to form a tree. With ON DELETE
        // CASCADE, and foreign keys enforced, deleting a category also deletes its children and
        // their children in turn; a NULL parent_id marks a top-level row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_categories` (`id` TEXT NOT NULL, `promoId`" +
                           " TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, " +
                           "`parent_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) " +
                           "REFERENCES `promotion_categories`(`id`) ON UPDATE NO ACTION ON DELETE " +
                           "CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_promotion_categories_parent_id` ON " +
                           "`promotion_categories` (`parent_id`)")
    }
}

private val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The statement passed to dropColumns describes the table as it is meant to look
        // afterwards, without cashback; the third argument lists the columns to remove.
        val orderProductCreateStatement =
            "CREATE TABLE IF NOT EXISTS `order_product` (`article` TEXT NOT NULL, `title` " +
                "TEXT NOT NULL, `image_url` TEXT NOT NULL, `availability` INTEGER NOT NULL, " +
                "`credit` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `order_id` INTEGER NOT " +
                "NULL, `price` INTEGER NOT NULL, `old_price` INTEGER NOT NULL, `count` INTEGER NOT" +
                " NULL, PRIMARY KEY(`article`, `order_id`))"
        db.dropColumns(orderProductCreateStatement, "order_product", listOf("cashback"))

        val productCreatingTableQuery = "CREATE TABLE IF NOT EXISTS `products` (`article` TEXT NOT NULL, " +
                "`hash` TEXT, `title` TEXT, `image_url` TEXT, `description` TEXT, `availability` INTEGER, " +
                "`price` INTEGER, `old_price` INTEGER, `discount` INTEGER, `credit` INTEGER, " +
                "`review_count` INTEGER, `rating_summary` REAL, `deep_link` TEXT, `allow_np` INTEGER, " +
                "`has_cashback` INTEGER, `type` TEXT, `parent_article` TEXT, `default_article` TEXT, " +
                "`last_update` INTEGER, PRIMARY KEY(`article`))"
        db.dropColumns(productCreatingTableQuery, "products", listOf("cashback"))

        // The indexes on products are created again after dropColumns; IF NOT EXISTS leaves them
        // as they are if they are still present.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_parent_article` ON `products` (`parent_article`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_default_article` ON `products` (`default_article`)")

        // product_price is NOT NULL and so reads 0 on existing rows; the three other price columns
        // are nullable and read NULL.
        db.execSQL("ALTER TABLE `order_detail_items` ADD `product_price` INTEGER NOT NULL DEFAULT 0;")
        db.execSQL("ALTER TABLE `order_detail_items` ADD `bonuses_price` INTEGER;")
        db.execSQL("ALTER TABLE `order_detail_items` ADD `promo_price` INTEGER;")
        db.execSQL("ALTER TABLE `order_detail_items` ADD `cashback_price` INTEGER;")
    }
}

private val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Offers and their filter tables. Each of the three option tables points at a filter row
        // through composite_foreign_key with ON DELETE CASCADE, so removing a filter removes its
        // category, price and text options where foreign keys are enforced. Each foreign key
        // column gets its own index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cashbackValue` TEXT NOT NULL, `cashbackType` TEXT NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_offer_filters` (`composite_key` TEXT NOT NULL, `filter_id` TEXT NOT NULL, `offer_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `filter_type` INTEGER NOT NULL, PRIMARY KEY(`composite_key`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_offer_filters_offer_id` ON `product_offer_filters` (`offer_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_offer_category_filter_options` (`composite_key` TEXT NOT NULL, `composite_foreign_key` TEXT NOT NULL, `option_id` TEXT NOT NULL, `filter_id` TEXT NOT NULL, `offer_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`composite_key`), FOREIGN KEY(`composite_foreign_key`) REFERENCES `product_offer_filters`(`composite_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_offer_category_filter_options_composite_foreign_key` ON `product_offer_category_filter_options` (`composite_foreign_key`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_offer_price_filter_options` (`composite_key` TEXT NOT NULL, `composite_foreign_key` TEXT NOT NULL, `option_id` TEXT NOT NULL, `filter_id` TEXT NOT NULL, `offer_id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `price` INTEGER NOT NULL, PRIMARY KEY(`composite_key`), FOREIGN KEY(`composite_foreign_key`) REFERENCES `product_offer_filters`(`composite_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_offer_price_filter_options_composite_foreign_key` ON `product_offer_price_filter_options` (`composite_foreign_key`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_offer_text_filter_options` (`composite_key` TEXT NOT NULL, `composite_foreign_key` TEXT NOT NULL, `option_id` TEXT NOT NULL, `filter_id` TEXT NOT NULL, `offer_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`composite_key`), FOREIGN KEY(`composite_foreign_key`) REFERENCES `product_offer_filters`(`composite_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_offer_text_filter_options_composite_foreign_key` ON `product_offer_text_filter_options` (`composite_foreign_key`)")
        // popular_offers holds only offer ids; product_offers links offers to product articles,
        // one row per pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `popular_offers` (`offer_id` INTEGER NOT NULL, PRIMARY KEY(`offer_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_offers` (`offer_id` INTEGER NOT NULL, `product_article` TEXT NOT NULL, PRIMARY KEY(`offer_id`, `product_article`))")
    }
}

private val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing addresses get an empty delivery_method, since the column is NOT NULL.
        db.execSQL("ALTER TABLE `addresses` ADD `delivery_method` TEXT NOT NULL DEFAULT '' ;")
    }
}

private val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        //search
        db.execSQL("DROP TABLE IF EXISTS product_search_filters")
        // Drops the filter tables of four groups, search, categories, promos and offers, each with
        // IF EXISTS so a table that was never created does not stop the step.
        db.execSQL("DROP TABLE IF EXISTS product_search_price_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_search_category_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_search_text_filter_options")

        //categories
        db.execSQL("DROP TABLE IF EXISTS product_category_filters")
        db.execSQL("DROP TABLE IF EXISTS product_category_price_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_category_category_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_category_text_filter_options")

        //promos
        db.execSQL("DROP TABLE IF EXISTS promotion_filters")
        db.execSQL("DROP TABLE IF EXISTS promotion_price_filter_options")
        db.execSQL("DROP TABLE IF EXISTS promotion_category_filter_options")
        db.execSQL("DROP TABLE IF EXISTS promotion_text_filter_options")

        db.execSQL("DROP TABLE IF EXISTS product_promotion_filters")
        db.execSQL("DROP TABLE IF EXISTS product_promotion_price_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_promotion_category_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_promotion_text_filter_options")

        //offers
        db.execSQL("DROP TABLE IF EXISTS product_offer_filters")
        db.execSQL("DROP TABLE IF EXISTS product_offer_price_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_offer_category_filter_options")
        db.execSQL("DROP TABLE IF EXISTS product_offer_text_filter_options")

        // The cached pages for these four paths are deleted, so the next read of any of them finds
        // no cached row.
        db.execSQL("DELETE FROM cache_items WHERE path = 'promos_page'")
        db.execSQL("DELETE FROM cache_items WHERE path = 'promo_products_page'")
        db.execSQL("DELETE FROM cache_items WHERE path = 'category_products_page'")
        db.execSQL("DELETE FROM cache_items WHERE path = 'offer_products_page'")
    }
}

private val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD `additional_cashback` TEXT;")

        // Notifications are keyed by id; deeplink and image are the optional columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `deeplink` TEXT, `image` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`));")
    }
}

private val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing notifications get a NULL expire_at.
        db.execSQL("ALTER TABLE `notifications` ADD `expire_at` INTEGER DEFAULT NULL")
    }
}

private val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_banners` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `target_deep_link` TEXT NOT NULL, PRIMARY KEY(`id`));")
    }
}

private val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD `adult` INTEGER;")
        // Products get a nullable adult column while categories get a NOT NULL one defaulting to
        // 0, so every existing category reads 0.
        db.execSQL("ALTER TABLE `categories` ADD `adult` INTEGER NOT NULL DEFAULT 0;")
    }
}

private val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `addresses` ADD `latitude` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `addresses` ADD `longitude` REAL DEFAULT NULL")

        db.execSQL("ALTER TABLE `product_carts` ADD `weight` INTEGER NOT NULL DEFAULT 0")

        // status_ is NOT NULL in both order tables, so existing rows read an empty string.
        db.execSQL("ALTER TABLE `order_list_items` ADD `status_` TEXT NOT NULL DEFAULT ''")

        // newNumber is nullable and stays NULL on existing order details.
        db.execSQL("ALTER TABLE `order_detail_items` ADD `newNumber` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `order_detail_items` ADD `status_` TEXT NOT NULL DEFAULT ''")
    }
}

private val MIGRATION_19_20 = object : Migration(19, 20) {
    // Another version-only step with no SQL, kept so the chain from 19 to 20 is unbroken.
    override fun migrate(db: SupportSQLiteDatabase) {}
}

/**
 * Room matches steps by their start and end versions, not by their place in this array. The lowest
 * start version here is 2, so a database at version 1 has no upgrade path in this set.
 */
val ALL_MIGRATIONS = arrayOf(
    MIGRATION_2_3,
    MIGRATION_3_4,
    MIGRATION_4_5,
    MIGRATION_5_6,
    MIGRATION_6_7,
    MIGRATION_7_8,
    MIGRATION_8_9,
    MIGRATION_9_10,
    MIGRATION_10_11,
    MIGRATION_11_12,
    MIGRATION_12_13,
    MIGRATION_13_14,
    MIGRATION_14_15,
    MIGRATION_15_16,
    MIGRATION_16_17,
    MIGRATION_17_18,
    MIGRATION_18_19,
    MIGRATION_19_20,
    object : Migration(20, 21) { //adult column table product_carts
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing cart items read 0 in the new adult column.
            db.execSQL("ALTER TABLE `product_carts` ADD `adult` INTEGER NOT NULL DEFAULT 0;")
        }
    },
    object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Wholesale prices are keyed by article and qty, so one article can have one price per
            // quantity.
            db.execSQL("CREATE TABLE IF NOT EXISTS `product_wholesale` (`article` TEXT NOT NULL, `qty` INTEGER NOT NULL, `price` INTEGER NOT NULL, PRIMARY KEY(`article`, `qty`))")
        }
    },
    object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Removes the table created in the 5 to 6 step; plain DROP TABLE expects it to exist.
            db.execSQL("DROP TABLE selectable_attributes")
        }
    },
    object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Drops product_carts entirely, so every stored cart row, with the columns added in
            // earlier steps, is gone after this step.
            db.execSQL("DROP TABLE product_carts")
        }
    },
    object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `products` ADD `immediate_rebate` INTEGER DEFAULT NULL")
        }
    },
    object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // products gets a nullable uom_id, and a separate product_uom table keyed by id is
            // created.
            db.execSQL("ALTER TABLE `products` ADD `uom_id` INTEGER DEFAULT NULL")

            db.execSQL("CREATE TABLE IF NOT EXISTS `product_uom` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `divisor` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    },
    object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Clears every cached response, not only selected paths.
            db.execSQL("DELETE FROM cache_items")

            db.execSQL("ALTER TABLE categories ADD tobacco INTEGER NOT NULL DEFAULT 0;")

            // product_uom, created one step earlier, is dropped again while uom_id stays on
            // products. An upgrade from 25 straight to 27 therefore creates the table and drops it
            // within the same run.
            db.execSQL("DROP TABLE product_uom")

            db.execSQL("ALTER TABLE products ADD qty_decimal INTEGER DEFAULT NULL")
            // min_sale_qty is REAL, so it can hold a fractional value such as 0.5.
            db.execSQL("ALTER TABLE products ADD min_sale_qty REAL DEFAULT NULL")
        }
    },
    object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE addresses ADD courrierComment TEXT DEFAULT NULL")
        }
    },
    object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The sort types table and the cache row stored under products_sort_types are removed
            // in the same step.
            db.execSQL("DROP TABLE IF EXISTS product_sort_types")
            db.execSQL("DELETE FROM cache_items WHERE path = 'products_sort_types'")
        }
    },
    object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Empties cache_items again, as in the 26 to 27 step.
            db.execSQL("DELETE FROM cache_items")
        }
    },
    object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE products ADD category_id INTEGER DEFAULT NULL")
        }
    },
    object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE products ADD brand TEXT DEFAULT NULL")
        }
    },
    object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF EXISTS lets this step run whether or not wishlist_products is present.
            db.execSQL("DROP TABLE IF EXISTS wishlist_products")
        }
    },
    object : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Drops the three offer tables created in the 11 to 12 step, and every offer stored in
            // them.
            db.execSQL("DROP TABLE IF EXISTS offers")
            db.execSQL("DROP TABLE IF EXISTS popular_offers")
            db.execSQL("DROP TABLE IF EXISTS product_offers")
        }
    },
    object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Bundle options are keyed per parent product. Each value row is keyed by parent
            // article, option id and its own id, so the same value id can repeat under different
            // options; the default column is quoted because DEFAULT is an SQL keyword.
            db.execSQL("CREATE TABLE IF NOT EXISTS `product_bundle_options` (`parent_article` TEXT NOT NULL, `id` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`parent_article`, `id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `product_bundle_option_values` (`parent_article` TEXT NOT NULL, `parent_option_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `article` TEXT NOT NULL, `image` TEXT NOT NULL, `label` TEXT NOT NULL, `qty` REAL NOT NULL, `qty_decimal` INTEGER NOT NULL, `min_sale_qty` REAL NOT NULL, `qty_changeable` INTEGER NOT NULL, `price` INTEGER NOT NULL, `default` INTEGER NOT NULL, PRIMARY KEY(`parent_article`, `parent_option_id`, `id`))")
        }
    },
    // The personal offers are stored again, in tables named after their entities.
    object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The offer tables return with camelCase column names, and PopularOfferEntity now
            // references OfferEntity with ON DELETE CASCADE.
            db.execSQL("CREATE TABLE IF NOT EXISTS `OfferEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cashbackValue` TEXT NOT NULL, `cashbackType` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `PopularOfferEntity` (`offerId` INTEGER NOT NULL, PRIMARY KEY(`offerId`), FOREIGN KEY(`offerId`) REFERENCES `OfferEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // Room checks indexes as part of the schema, so the index declared for the entity has
            // to exist under this name after migrating.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PopularOfferEntity_offerId` ON `PopularOfferEntity` (`offerId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `ProductOffersEntity` (`offerId` INTEGER NOT NULL, `productArticle` TEXT NOT NULL, PRIMARY KEY(`offerId`, `productArticle`))")
        }
    },
    // Category banners are keyed by banner and category, so a banner in two categories keeps both rows.
    object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite cannot change a primary key with ALTER TABLE, so the table is rebuilt: create
            // under a temporary name, copy, drop the old table, rename. Every old row copies
            // without conflict, because rows unique by id are also unique by id and category_id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_category_banners` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `target_deep_link` TEXT NOT NULL, PRIMARY KEY(`id`, `category_id`))")
            db.execSQL("INSERT INTO `_new_category_banners` (`id`, `category_id`, `image_url`, `target_deep_link`) SELECT `id`, `category_id`, `image_url`, `target_deep_link` FROM `category_banners`")
            db.execSQL("DROP TABLE `category_banners`")
            // The rename has to come after the drop, since the name category_banners is taken
            // until then.
            db.execSQL("ALTER TABLE `_new_category_banners` RENAME TO `category_banners`")
        }
    },
)
