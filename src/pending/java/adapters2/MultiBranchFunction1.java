/*
 * Packs three unrelated calls into one Function1 chosen by kind. Kind 0 passes a LazyGridScope to
 * LazyVerticalGridKt.g, kind 1 passes LayoutCoordinates to ExposedDropdownMenuKt.a, and any other
 * kind passes a SupportSQLiteDatabase to AutoClosingSupportSQLiteDatabase.d. The four Object slots
 * are untyped and are cast differently in each branch. The constructor caller must therefore place
 * values that match the kind, or invoke throws ClassCastException.
 */
package adapters2;

import android.content.ContentValues;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.paging.compose.LazyPagingItems;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;

public final class MultiBranchFunction1 implements Function1 {
    // Selects which lambda body this instance runs; the captured values are typed per branch.
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Typed constructor that always sets kind 0, so the grid branch is the only one it can build.
     */
    public MultiBranchFunction1(Function1 first, LazyPagingItems second, int index, Function2 third, Function3 fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        // index is the one primitive capture; each branch passes it in a different argument
        // position.
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.second;
                Function2 function2 = (Function2) this.third;
                Function3 function3 = (Function3) this.fourth;
                LazyGridScope it = (LazyGridScope) input;
                return LazyVerticalGridKt.g(function1, lazyPagingItems, this.index, function2, function3, it);
            }
            // For kind 1, first is the window bounds source and slots two to four hold one
            // MutableState and two MutableIntState values.
            case 1: {
                WindowBoundsCalculator windowBoundsCalculatorWindowInfo = (WindowBoundsCalculator) this.first;
                MutableState triggerKey = (MutableState) this.second;
                MutableIntState anchorHeightPx = (MutableIntState) this.third;
                MutableIntState anchorCoordinatesPx = (MutableIntState) this.fourth;
                LayoutCoordinates coordinates = (LayoutCoordinates) input;
                return ExposedDropdownMenuKt.a(windowBoundsCalculatorWindowInfo, this.index, triggerKey, anchorHeightPx, anchorCoordinatesPx, coordinates);
            }
        }
        // Reached for every kind except 0 and 1. Here first and third must be Strings, second a
        // ContentValues and fourth an Object[]; for example, a kind of 2 with an Integer in first
        // fails at the String cast.
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((String) this.first, this.index, (ContentValues) this.second, (String) this.third, (Object[]) this.fourth, database);
    }

    /**
     * General constructor that takes kind as given, so the kind 1 and database branches can only
     * be built through it. Note that index comes before kind in its parameter list.
     */
    public MultiBranchFunction1(int index, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
