/*
 * Packs the arguments of three composable calls into six shared Object slots plus two ints, so
 * each call can later run as a Function2 receiving a Composer and an Integer. Each of the three
 * constructors sets classId itself and fills the slots in its own order. invoke then casts the
 * slots back to the types that same constructor stored. The pairing is strict: one slot holds a
 * different type under each classId, so a branch reading another constructor's layout would fail
 * with a ClassCastException.
 */
package app.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.valsarex.ui.product.details.ProductModel;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsModel;

public final class ProductScreenContentLambda implements Function2 {
    // Selects which lambda body this instance runs: 0 product, 1 card, 2 scaffold.
    public final int classId;
    /**
     * Passed through unchanged: it is the first argument to the scaffold call and the seventh to
     * the product and card calls.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Second int, passed unchanged just before the Composer in every branch.
     */
    public final int flags;

    /**
     * Scaffold constructor: classId is always 2, and the arguments land in number, first through
     * sixth, and flags in the order given.
     */
    public ProductScreenContentLambda(int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.classId = 2;
        this.number = i;
        this.first = function2;
        this.second = function3;
        this.third = function22;
        this.fourth = function23;
        this.fifth = windowInsets;
        this.sixth = function24;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ProductKt.productScopeBlock((Modifier) this.first, (ProductModel) this.second, (List) this.third, (ProductActionsModel) this.fifth, (List) this.fourth, (CartItemCommentFieldModel) this.sixth, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CardKt.a((Modifier) this.first, (Shape) this.second, (CardColors) this.third, (CardElevation) this.fourth, (BorderStroke) this.fifth, (Function3) this.sixth, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScaffoldKt.a(this.number, (Function2) this.first, (Function3) this.second, (Function2) this.third, (Function2) this.fourth, (WindowInsets) this.fifth, (Function2) this.sixth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ProductScreenContentLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, Function3 function3, int i, int i2) {
        this.classId = 1;
        this.first = modifier;
        this.second = shape;
        this.third = cardColors;
        this.fourth = cardElevation;
        this.fifth = borderStroke;
        this.sixth = function3;
        this.number = i;
        this.flags = i2;
    }

    public ProductScreenContentLambda(Modifier modifier, ProductModel productModel, List list, ProductActionsModel productActionsModel, List list2, CartItemCommentFieldModel cartItemCommentFieldModel, int i, int i2) {
        this.classId = 0;
        this.first = modifier;
        this.second = productModel;
        this.third = list;
        // The actions model goes into fifth and the second list into fourth, the reverse of their
        // parameter order; case 0 in invoke reads them back the same crosswise way, so the two
        // must change together.
        this.fifth = productActionsModel;
        this.fourth = list2;
        this.sixth = cartItemCommentFieldModel;
        this.number = i;
        this.flags = i2;
    }
}
