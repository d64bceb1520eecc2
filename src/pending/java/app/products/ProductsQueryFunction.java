package app.products;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.products.repo.local.db.ProductsDao_Impl;

/**
 * A Function1 run with an SQLiteConnection. It casts the argument, then passes the stored DAO, the
 * stored list and the connection to ProductsDao_Impl.runSaveSections when classId is 0, or to
 * runSaveKeywords for any other id. It returns whatever that call returns.
 */
public final class ProductsQueryFunction implements Function1 {
    public final int classId;
    public final ProductsDao_Impl dao;
    public final List items;

    public ProductsQueryFunction(ProductsDao_Impl productsDao_Impl, List list, int i) {
        this.classId = i;
        this.dao = productsDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        List list = this.items;
        // An argument that is not an SQLiteConnection throws ClassCastException before either save
        // starts.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return ProductsDao_Impl.runSaveSections(this.dao, list, connection);
            default:
                return ProductsDao_Impl.runSaveKeywords(this.dao, list, connection);
        }
    }
}
