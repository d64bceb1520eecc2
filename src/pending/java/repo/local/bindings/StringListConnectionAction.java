/*
 * Captures a string and a list and, as a one-argument function, calls one of twelve static dao
 * methods with the string, the list and the invoke argument cast to SQLiteConnection. The targets
 * are promo, product, product detail, localization and category dao classes, and the variant alone
 * decides which one runs and so what object comes back.
 */
package repo.local.bindings;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl;
import ua.com.garralor.remoteconfig.repo.local.db.LocalizationInfoDao_Impl;

public final class StringListConnectionAction implements Function1 {
    public final int variant;
    /**
     * Passed first to every branch, with the list following it.
     */
    public final String art1;
    /**
     * Raw List passed unchanged as the second argument of every branch.
     */
    public final List args;

    public StringListConnectionAction(int variant, String str, List list) {
        this.variant = variant;
        this.art1 = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 10 are matched exactly; 11 and every other value, negative ones included,
        // end in CategoriesDao_Impl.categoriesByKeyAndList.
        switch (this.variant) {
            case 0:
                // PromoDao_Impl has two entries, the query method at 0 and the statement method at
                // 1, both given the same string and list.
                return PromoDao_Impl.promoByKeyAndListQuery(this.art1, this.args, (SQLiteConnection) obj);
            case 1:
                return PromoDao_Impl.promoByKeyAndListStatement(this.art1, this.args, (SQLiteConnection) obj);
            case 2:
                return ProductAccessoryDao_Impl.productAccessoryByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 3:
                return ProductAttributesDao_Impl.productAttributesByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 4:
                return ProductGalleryDao_Impl.productGalleryByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 5:
                return ProductSimilarDao_Impl.productSimilarByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 6:
                // Variants 6, 7 and 8 send identical arguments to three different ProductsDao_Impl
                // methods, so a wrong variant at construction calls a different method with input
                // that still has the right types.
                return ProductsDao_Impl.selectProductsByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 7:
                return ProductsDao_Impl.countProductsByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 8:
                return ProductsDao_Impl.deleteProductsByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 9:
                return LocalizationInfoDao_Impl.selectLocalizationByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            case 10:
                return LocalizationInfoDao_Impl.deleteLocalizationByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
            default:
                return CategoriesDao_Impl.categoriesByKeyAndList(this.art1, this.args, (SQLiteConnection) obj);
        }
    }
}
