/*
 * One Function1 serves four handlers on a DropdownTextFieldModel, picked by variant: 0 and 1 start
 * and stop loading through AddDodoAddressViewModel$1, and 2 starts loading through the checkPoi
 * class.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add;

import kotlin.jvm.functions.Function1;

public final class DropdownModelFunction implements Function1 {
   public final int variant;

   public DropdownModelFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object argument) {
      switch(variant) {
         case 0:
            return AddDodoAddressViewModel$1.startLoading((DropdownTextFieldModel)argument);
         case 1:
            return AddDodoAddressViewModel$1.stopLoading((DropdownTextFieldModel)argument);
         case 2:
            return AddDodoAddressViewModel$checkPoi$1.startLoading((DropdownTextFieldModel)argument);
         // Every other variant, 3 or any unlisted value, stops loading through the checkPoi class.
         default:
            return AddDodoAddressViewModel$checkPoi$1.stopLoading((DropdownTextFieldModel)argument);
      }
   }
}
