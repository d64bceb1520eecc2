/*
 * Captures one long key and a variant, then acts as a one-argument function that passes the key
 * plus the invoke argument to one of nine static targets. Seven of them cast the argument to
 * SQLiteConnection, one to CacheDrawScope and one to SemanticsPropertyReceiver. The variant alone
 * decides the cast, so the caller must pass the matching type or the cast throws
 * ClassCastException.
 */
package repo.local.bindings;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.ciamfeedback.repo.local.db.CategoryDao_Impl;
import ua.com.garralor.ciamfeedback.repo.local.db.SubCategoryDao_Impl;
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao_Impl;
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao_Impl;
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao_Impl;

public final class LongConnectionAction implements Function1 {
    public final int variant;
    /**
     * Passed unchanged as the first argument of every branch.
     */
    public final long key;

    public LongConnectionAction(long j, int variant) {
        this.variant = variant;
        this.key = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 through 7 are matched exactly; 8 or any other value, negative ones included,
        // reaches WorkSpecDao_Impl.v.
        switch (this.variant) {
            case 0:
                return PopularPromoDao_Impl.popularPromoByIdStatement(this.key, (SQLiteConnection) obj);
            case 1:
                return AndroidCursorHandle_androidKt.f(this.key, (CacheDrawScope) obj);
            case 2:
                return CoreTextFieldKt.b(this.key, (SemanticsPropertyReceiver) obj);
            case 3:
                return ReviewCommentsDao_Impl.reviewCommentsByIdStatement(this.key, (SQLiteConnection) obj);
            case 4:
                return ReviewDao_Impl.reviewByIdStatement(this.key, (SQLiteConnection) obj);
            case 5:
                return CategoryDao_Impl.categoryByIdStatement(this.key, (SQLiteConnection) obj);
            case 6:
                // Variants 6 and 7 pass the same key to two different SubCategoryDao_Impl methods,
                // query and statement.
                return SubCategoryDao_Impl.subCategoryByIdQuery(this.key, (SQLiteConnection) obj);
            case 7:
                return SubCategoryDao_Impl.subCategoryByIdStatement(this.key, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.v(this.key, (SQLiteConnection) obj);
        }
    }
}
