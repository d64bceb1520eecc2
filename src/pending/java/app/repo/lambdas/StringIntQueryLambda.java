/*
 * Binds a string and an int into a function of a database connection. This lets thirteen
 * parameterised statements from several DAOs, WorkManager's among them, be handed to code that
 * supplies the connection later. invoke always passes text first and number second to the chosen
 * static method, whatever order the constructor received them in, and returns its result.
 */
package app.repo.lambdas;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.barcodescanner.repo.local.db.ScannedProductsDao_Impl;
import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.products.repo.local.db.ProductsDao_Impl;
import ua.com.garralor.selfscan.repo.local.room.CartDao_Impl;

// Statements taking a string and an int, run on a connection; caseId selects the statement.
public final class StringIntQueryLambda implements Function1 {
    public final int caseId;
    /**
     * Set once by either constructor and sent to every target as the second parameter.
     */
    public final int number;
    /**
     * Sent to every target as the first parameter. A null text is passed on to the DAO method as
     * it is.
     */
    public final String text;

    public StringIntQueryLambda(int number, String text, int caseId) {
        this.caseId = caseId;
        this.number = number;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // Values 0 to 11 select named statements, and 12 or any other value reaches the scanned
        // product query.
        switch (this.caseId) {
            case 0:
                return CartDao_Impl.queryByCode(this.text, this.number, (SQLiteConnection) connection);
            case 1:
                // Cases 1 to 3 call WorkManager's generated DAOs with the string and int in the
                // same order as the other cases.
                return SystemIdInfoDao_Impl.c(this.text, this.number, (SQLiteConnection) connection);
            case 2:
                return WorkSpecDao_Impl.r(this.text, this.number, (SQLiteConnection) connection);
            case 3:
                return WorkSpecDao_Impl.e(this.text, this.number, (SQLiteConnection) connection);
            case 4:
                return DiscountsDao_Impl.queryDiscounts(this.text, this.number, (SQLiteConnection) connection);
            case 5:
                return DiscountsDao_Impl.deleteDiscount(this.text, this.number, (SQLiteConnection) connection);
            case 6:
                return DiscountsDao_Impl.queryDiscount(this.text, this.number, (SQLiteConnection) connection);
            case 7:
                return PlannerListDao_Impl.updatePlannerItem(this.text, this.number, (SQLiteConnection) connection);
            case 8:
                return ProductBadgesDao_Impl.queryBadges(this.text, this.number, (SQLiteConnection) connection);
            case 9:
                return ProductMethodsDao_Impl.queryMethods(this.text, this.number, (SQLiteConnection) connection);
            case 10:
                return ProductMethodsDao_Impl.deleteMethods(this.text, this.number, (SQLiteConnection) connection);
            case 11:
                return ProductsDao_Impl.queryProducts(this.text, this.number, (SQLiteConnection) connection);
            default:
                return ScannedProductsDao_Impl.queryScannedProduct(this.text, this.number, (SQLiteConnection) connection);
        }
    }

    /**
     * Fills the same fields as the first constructor with the string and int swapped. So both new
     * StringIntQueryLambda(5, "a", 8) and new StringIntQueryLambda("a", 5, 8) build an identical
     * badges query.
     */
    public StringIntQueryLambda(String text, int number, int caseId) {
        this.caseId = caseId;
        this.text = text;
        this.number = number;
    }
}
