/*
 * Binds an Address into a no-argument function whose invoke returns Address.addressLine for
 * variant 0 and Address.addressDetails for any other variant, both applied to the address captured
 * at construction.
 */
package valsarex.checkout;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.checkout.Address;

public final class AddressLambda implements Function0 {
    public final int variant;
    public final Address address;

    public AddressLambda(Address address2, int variant) {
        this.variant = variant;
        this.address = address2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Address.addressLine(this.address);
            default:
                return Address.addressDetails(this.address);
        }
    }
}
