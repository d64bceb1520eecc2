/*
 * Captures one String and, on invoke, passes it with the supplied SQLiteConnection to one of
 * eighteen static DAO methods across the product, scanner and discount implementations. The string
 * is the first argument in every branch, so one instance binds a single value to one fixed
 * operation.
 */
package app.db.lambdas;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.barcodescanner.repo.local.db.ScannedProductsDao_Impl;
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao_Impl;

public final class StringDaoDispatchFunction implements Function1 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever target kind selects. Null is not checked
     * here.
     */
    public final String target;

    public StringDaoDispatchFunction(String str, int i) {
        this.kind = i;
        this.target = str;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch casts p0 to SQLiteConnection, so any other argument type throws
        // ClassCastException whatever the kind.
        switch (this.kind) {
            case 0:
                return ProductBadgesDao_Impl.deleteBadges(this.target, (SQLiteConnection) p0);
            case 1:
                return ProductGalleryDao_Impl.queryImages(this.target, (SQLiteConnection) p0);
            case 2:
                return ProductGalleryDao_Impl.deleteByArticle(this.target, (SQLiteConnection) p0);
            case 3:
                return ProductSimilarDao_Impl.deleteSimilarsLambda(this.target, (SQLiteConnection) p0);
            case 4:
                return ProductWholesaleDao_Impl.clearByArticle(this.target, (SQLiteConnection) p0);
            case 5:
                // Kinds 5 to 8 all go to the valsarex ProductsDao_Impl, while kind 11 targets the
                // ProductsDao_Impl in the products package.
                return ProductsDao_Impl.unlinkSimples(this.target, (SQLiteConnection) p0);
            case 6:
                return ProductsDao_Impl.queryLastUpdateDate(this.target, (SQLiteConnection) p0);
            case 7:
                return ProductsDao_Impl.queryArticle(this.target, (SQLiteConnection) p0);
            case 8:
                return ProductsDao_Impl.queryHash(this.target, (SQLiteConnection) p0);
            case 9:
                return ProductBundleOptionDao_Impl.executeDeleteOptionsByArticle(this.target, (SQLiteConnection) p0);
            case 10:
                return ProductBundleOptionValueDao_Impl.executeDeleteOptionValuesByArticle(this.target, (SQLiteConnection) p0);
            case 11:
                return ua.com.garralor.products.repo.local.db.ProductsDao_Impl.runGetKeywords(this.target, (SQLiteConnection) p0);
            case 12:
                // Kinds 12 to 15 share ScannedProductsDao_Impl, and 12 and 13 are separate entries
                // for the OrThrow and OrNull variants, so their codes are not interchangeable.
                return ScannedProductsDao_Impl.queryProductInfoOrThrow(this.target, (SQLiteConnection) p0);
            case 13:
                return ScannedProductsDao_Impl.queryProductInfoOrNull(this.target, (SQLiteConnection) p0);
            case 14:
                return ScannedProductsDao_Impl.deleteProduct(this.target, (SQLiteConnection) p0);
            case 15:
                return ScannedProductsDao_Impl.queryProductExists(this.target, (SQLiteConnection) p0);
            case 16:
                return DiscountDao_Impl.queryDiscountByBarcode(this.target, (SQLiteConnection) p0);
            // Reached by 17 and by any code outside 0 to 16, including negatives.
            default:
                return DiscountDao_Impl.queryDiscountsByName(this.target, (SQLiteConnection) p0);
        }
    }
}
