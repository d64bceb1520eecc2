/*
 * Single-argument callback carrying two ints and one untyped payload. It serves both as a database
 * query action and as a per-paragraph callback that takes a Path. The payload's real type depends
 * on the variant, and invoke casts the payload and the argument to match.
 */
package repo.bindings;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.welvinix.repo.local.db.RoutePointsDao_Impl;
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;

public final class RoutePathLambda implements Function1 {
    public final int variant;
    public final int index;
    public final int count;
    /**
     * Holds a String for variant 0, a Path for variant 1 and a CategoriesDao_Impl for other
     * values. A mismatch throws ClassCastException at invoke.
     */
    public final Object payload;

    /**
     * This overload always sets variant 1.
     */
    public RoutePathLambda(Path path, int index, int count) {
        this.variant = 1;
        this.payload = path;
        this.index = index;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RoutePointsDao_Impl.runRoutePointsQuery((String) this.payload, this.index, this.count, (SQLiteConnection) obj);
            case 1:
                return MultiParagraph.a((Path) this.payload, this.index, this.count, (ParagraphInfo) obj);
            default:
                return CategoriesDao_Impl.runCategoriesQuery(this.index, this.count, (CategoriesDao_Impl) this.payload, (SQLiteConnection) obj);
        }
    }

    /**
     * General overload in which the third argument is the variant. The caller must pair it with a
     * payload of the matching type.
     */
    public RoutePathLambda(int i, int i2, int i3, Object obj) {
        this.variant = i3;
        this.index = i;
        this.count = i2;
        this.payload = obj;
    }
}
