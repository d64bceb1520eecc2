/*
 * Wraps one of thirty two-value calls as a one-argument function, so that code which supplies the
 * last value later can run the call. That last value is a database connection, a grid scope or a
 * parsed input. The constructor fixes which call runs and the two values it gets. invoke casts
 * those values and the incoming input to the types that call expects, then returns the call's
 * result. Nothing is stored between calls, so each invocation forwards the same captured pair
 * again. In 19 of the branches the input is a SQLiteConnection handed to a DAO insert or query.
 */
package app.compose.bindings

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.view.View
import androidx.collection.ArrayMap
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.Ref
import ua.com.garralor.barcodescanner.repo.local.db.ScannedProductsDao_Impl
import ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.client.custom.seekbar.MultiSeekBar
import ua.com.garralor.discount.repo.discount.local.db.DiscountsInfoEntity
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao_Impl
import ua.com.garralor.discount.repo.settings.db.ViewSettingsEntity
import ua.com.garralor.valsarex.repo.cache.db.CacheDao_Impl
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao_Impl
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment
import ua.com.garralor.valsarex.ui.category.tree.Scroller
import ua.com.garralor.valsarex.ui.category.tree.buildCategoryGridContent
import ua.com.garralor.valsarex.ui.category.tree.updateScrollOffset
import ua.com.garralor.valsarex.ui.dodo.slots.selectDaySlot
import ua.com.garralor.valsarex.ui.product.shared.onInputChanged
import ua.com.garralor.valsarex.ui.product.shared.setQty

/**
 * Any kind outside 0..28, negatives included, falls to the cart-quantity branch at the end. A
 * receiver or argument of the wrong type is not caught when the object is built; it fails only
 * when invoke runs that branch.
 */
class DaoCallDispatcher(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    // kind selects the wrapped call; receiver and argument are captured, the input is passed last
    override fun invoke(connection: Any?): Any? {
        // The chosen call's result is returned as is, so its type depends on kind; a caller must
        // treat the result as the type that its kind's call returns.
        return when (kind) {
            0 -> {
                var flagRef = receiver as Ref.BooleanRef
                var cameraHelper = argument as CameraHelper
                // The input is cast to a nullable Int, so a null input passes the cast and reaches
                // the call; a non-Int input throws ClassCastException.
                CameraHelper.onTorchStateChanged(flagRef, cameraHelper, connection as Int?)
            }

            1 -> {
                var cacheDao = receiver as CacheDao_Impl
                // Here and in the other DAO branches the input must be a non-null
                // SQLiteConnection; any other value, null included, makes the cast throw before
                // the DAO method runs.
                CacheDao_Impl.saveEntity(cacheDao, argument as CacheEntity, connection as SQLiteConnection)
            }

            2 -> {
                var accessoryDao = receiver as ProductAccessoryDao_Impl
                // Generics are erased, so this cast checks only that argument is a List and not
                // what its elements are.
                var accessories = argument as List<*>
                ProductAccessoryDao_Impl.insertAccessoryEntities(accessoryDao, accessories, connection as SQLiteConnection)
            }

            // The order is reversed from the insert branches: the product id is the receiver and
            // the DAO is the argument. Building this kind with the pair swapped throws
            // ClassCastException on invoke.
            3 -> {
                var productId = receiver as String
                var accessoryDao = argument as ProductAccessoryDao_Impl
                ProductAccessoryDao_Impl.queryAccessoryProducts(productId, accessoryDao, connection as SQLiteConnection)
            }

            4 -> {
                var attributesDao = receiver as ProductAttributesDao_Impl
                var attributes = argument as List<*>
                ProductAttributesDao_Impl.insertAttributes(attributesDao, attributes, connection as SQLiteConnection)
            }

            5 -> {
                var badgesDao = receiver as ProductBadgesDao_Impl
                var badges = argument as List<*>
                ProductBadgesDao_Impl.insertBadges(badgesDao, badges, connection as SQLiteConnection)
            }

            6 -> {
                var popularDao = receiver as ProductPopularDao_Impl
                var popularProducts = argument as List<*>
                ProductPopularDao_Impl.insertPopularProducts(popularDao, popularProducts, connection as SQLiteConnection)
            }

            7 -> {
                var saleDao = receiver as ProductSaleDao_Impl
                var saleProducts = argument as List<*>
                ProductSaleDao_Impl.insertSaleProducts(saleDao, saleProducts, connection as SQLiteConnection)
            }

            8 -> {
                var seenDao = receiver as ProductSeenDao_Impl
                var seenEntity = argument as ProductSeenEntity
                ProductSeenDao_Impl.insertProductSeen(seenDao, seenEntity, connection as SQLiteConnection)
            }

            9 -> {
                var similarDao = receiver as ProductSimilarDao_Impl
                var similarProducts = argument as List<*>
                ProductSimilarDao_Impl.insertSimilarProductsLambda(similarDao, similarProducts, connection as SQLiteConnection)
            }

            // Like kind 3, the id comes first and the DAO second, the reverse of the insert branch
            // just above.
            10 -> {
                var productId = receiver as String
                var similarDao = argument as ProductSimilarDao_Impl
                ProductSimilarDao_Impl.querySimilarProductsLambda(productId, similarDao, connection as SQLiteConnection)
            }

            11 -> {
                var wholesaleDao = receiver as ProductWholesaleDao_Impl
                var wholesaleItems = argument as List<*>
                ProductWholesaleDao_Impl.insertItems(wholesaleDao, wholesaleItems, connection as SQLiteConnection)
            }

            12 -> {
                var productsDao = receiver as ProductsDao_Impl
                var product = argument as ProductEntity
                ProductsDao_Impl.insertProduct(productsDao, product, connection as SQLiteConnection)
            }

            13 -> {
                // The function type parameters are erased, so only the fact that receiver is some
                // Function2 is checked here.
                var onSlotSelected = receiver as Function2<DodoSlot, DodoSlotDay, DodoSlot>
                var day = argument as DodoSlotDay
                // Here the input is the chosen DodoSlot rather than a connection; the parameter
                // name is shared by every kind, whatever type it carries.
                selectDaySlot(onSlotSelected, day, connection as DodoSlot)
            }

            14 -> {
                var insetsHolder = receiver as WindowInsetsHolder
                var view = argument as View
                // The input is a DisposableEffectScope, passed after the captured holder and view.
                WindowInsetsHolder.Companion.a(insetsHolder, view, connection as DisposableEffectScope)
            }

            15 -> {
                var optionDao = receiver as ProductBundleOptionDao_Impl
                var options = argument as List<*>
                ProductBundleOptionDao_Impl.executeSaveOptions(optionDao, options, connection as SQLiteConnection)
            }

            16 -> {
                var optionValueDao = receiver as ProductBundleOptionValueDao_Impl
                var optionValues = argument as List<*>
                ProductBundleOptionValueDao_Impl.executeSaveOptionValues(optionValueDao, optionValues, connection as SQLiteConnection)
            }

            17 -> {
                var categories = receiver as List<String>
                var fragment = argument as SubCategoriesFragment
                // The input is the LazyGridScope being filled, and it comes after the captured
                // category names and fragment.
                SubCategoriesFragment.buildSubCategoriesGridContent(categories, fragment, connection as LazyGridScope)
            }

            18 -> {
                var parcel = receiver as Parcel
                var classLoader = argument as ClassLoader
                // As in kind 0, the input cast allows null, so a missing Int reaches the call.
                `SnapshotStateList$Companion$CREATOR$1`.a(parcel, classLoader, connection as Int?)
            }

            19 -> {
                var scannedDao = receiver as ScannedProductsDao_Impl
                var scannedProduct = argument as ScannedProductEntity
                ScannedProductsDao_Impl.insertProduct(scannedDao, scannedProduct, connection as SQLiteConnection)
            }

            20 -> {
                var seekBar = receiver as MultiSeekBar
                var context = argument as Context
                // The input is a TypedArray, passed with the captured seek bar and context.
                MultiSeekBar.applyStyleAttributes(seekBar, context, connection as TypedArray)
            }

            21 -> {
                var discountDao = receiver as DiscountDao_Impl
                var discounts = argument as List<*>
                DiscountDao_Impl.insertDiscounts(discountDao, discounts, connection as SQLiteConnection)
            }

            22 -> {
                var discountDao = receiver as DiscountDao_Impl
                var discountsInfo = argument as DiscountsInfoEntity
                DiscountDao_Impl.insertDiscountsInfo(discountDao, discountsInfo, connection as SQLiteConnection)
            }

            // Unlike every other DAO branch, the SQLiteConnection here is the captured argument
            // and the invoke input is an ArrayMap. Passing a connection as the input throws
            // ClassCastException.
            23 -> {
                var discountDao = receiver as DiscountDao_Impl
                var sqlConnection = argument as SQLiteConnection
                DiscountDao_Impl.fetchDiscountEntities(discountDao, sqlConnection, connection as ArrayMap<*, *>)
            }

            24 -> {
                var settingsDao = receiver as SettingsDao_Impl
                // The element type in this cast is erased and so is not checked; a list of other
                // entities passes it.
                var categorySettings = argument as List<ua.com.garralor.discount.repo.settings.db.CategorySettingsEntity>
                SettingsDao_Impl.saveCategorySettingsLambda(settingsDao, categorySettings, connection as SQLiteConnection)
            }

            25 -> {
                var settingsDao = receiver as SettingsDao_Impl
                var viewSettings = argument as ViewSettingsEntity
                SettingsDao_Impl.saveViewSettingsLambda(settingsDao, viewSettings, connection as SQLiteConnection)
            }

            26 -> {
                var categories = receiver as List<*>
                var scroller = argument as Scroller
                // The input is the LazyGridScope, with the captured category list and scroller
                // passed before it.
                buildCategoryGridContent(categories, scroller, connection as LazyGridScope)
            }

            27 -> {
                var scroller = receiver as Scroller
                // The state cast is to MutableFloatState, so a plain MutableState<Float> throws
                // ClassCastException.
                var offsetState = argument as androidx.compose.runtime.MutableFloatState
                updateScrollOffset(scroller, offsetState, connection as LayoutCoordinates)
            }

            28 -> {
                var qtyMeta = receiver as ProductQtyMeta
                // The Int type argument is erased, so any MutableState passes this cast.
                var qtyState = argument as MutableState<Int>
                // The input is the raw text typed by the user, passed as a String; a null input
                // throws at the cast.
                onInputChanged(qtyMeta, qtyState, connection as String)
            }

            else -> {
                // This branch is reached for kind 29 and for every kind outside 0..28.
                var onQtyChanged = receiver as Function1<CartItemId, Unit>
                var cartItemId = argument as CartItemId
                setQty(onQtyChanged, cartItemId, connection as ProductQty)
            }
        }
    }
}
