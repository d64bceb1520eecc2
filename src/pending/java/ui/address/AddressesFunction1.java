/*
 * Turns an AddressesFragment method into a one-argument Kotlin function. Kind 0 routes an
 * AddressesModel.Address to handleAddress, any other kind routes an AddressesModel.Footer to
 * handleFooter, and the method's result is returned.
 */
package ui.address;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.address.AddressesModel;
import ua.com.garralor.valsarex.ui.address.list.AddressesFragment;

/** Forwards address and footer items to {@link AddressesFragment}, selected by {@code kind}. */
public final class AddressesFunction1 implements Function1 {
  public final AddressesFragment fragment;

  public final int kind;

  public AddressesFunction1(AddressesFragment addressesFragment, int i) {
    this.kind = i;
    this.fragment = addressesFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // The argument is cast without a check, so handing a Footer to a kind-0 instance throws
        // ClassCastException.
        return AddressesFragment.handleAddress(this.fragment, (AddressesModel.Address) obj);
      default:
        return AddressesFragment.handleFooter(this.fragment, (AddressesModel.Footer) obj);
    }
  }
}
