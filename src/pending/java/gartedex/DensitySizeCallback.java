/*
 * Single-argument callback bound to a Density and a MutableState that forwards a value to one of
 * four handlers, two text-selection helpers and two coupon-card updaters, and returns the
 * handler's result. The argument's expected type depends on kind.
 */
package gartedex;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.loyalty.ui.coupon.item.CouponCardKt;

public final class DensitySizeCallback implements Function1 {
   // Selects which size handler the call is forwarded to.
   public final int kind;
   public final Density density;
   public final MutableState state;

   public DensitySizeCallback(Density density, MutableState state, int kind) {
      this.kind = kind;
      this.density = density;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 expects a Function0, 1 a DpSize and 2 an IntSize; 3 and any other value expect a
      // boxed Integer, so a mismatched argument throws ClassCastException.
      switch (this.kind) {
         case 0:
            Function0 function = (Function0)value;
            return TextFieldSelectionManager_androidKt.j(this.density, this.state, function);
         case 1:
            DpSize dpSize = (DpSize)value;
            return TextFieldSelectionManager_androidKt.f(this.density, this.state, dpSize);
         case 2:
            IntSize intSize = (IntSize)value;
            return CouponCardKt.updateStateFromSize(this.density, this.state, intSize);
         default:
            // Unboxing means a null argument throws NullPointerException here.
            int intValue = ((Integer)value).intValue();
            return CouponCardKt.updateStateFromDp(this.density, this.state, intValue);
      }
   }
}
