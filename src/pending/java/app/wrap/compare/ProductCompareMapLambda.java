/*
 * Captures a ProductCompareDao_Impl and a fixed SQLiteConnection, and runs as a Function1 whose
 * argument is a key collection; invoke forwards the dao, the connection and that collection to one
 * of four relationship fetchers picked by classId. Unlike the entity wrapper, here the connection
 * is bound at construction and only the collection varies per call.
 */
package app.wrap.compare;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl;

public final class ProductCompareMapLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final ProductCompareDao_Impl dao;
    public final SQLiteConnection connection;

    public ProductCompareMapLambda(ProductCompareDao_Impl productCompareDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.classId = i;
        this.dao = productCompareDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        SQLiteConnection sQLiteConnection = this.connection;
        ProductCompareDao_Impl productCompareDao_Impl = this.dao;
        switch (i) {
            case 0:
                return ProductCompareDao_Impl.fetchProductsRelationship(productCompareDao_Impl, sQLiteConnection, (ArrayMap) obj);
            case 1:
                return ProductCompareDao_Impl.fetchAttributesRelationship(productCompareDao_Impl, sQLiteConnection, (ArrayMap) obj);
            case 2:
                return ProductCompareDao_Impl.fetchValuesRelationship(productCompareDao_Impl, sQLiteConnection, (ArrayMap) obj);
            default:
                // Only the default branch expects a LongSparseArray; classIds 0 to 2 expect an
                // ArrayMap, so the argument type must match the selector chosen at construction.
                return ProductCompareDao_Impl.fetchLongKeyRelationship(productCompareDao_Impl, sQLiteConnection, (LongSparseArray) obj);
        }
    }
}
