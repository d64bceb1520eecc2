/*
 * Holds a pin; invoke casts its argument to String and returns SetPinViewModel$1.validatePinLength
 * with the stored pin first.
 */
package ua.com.garralor.loyalty.ui.pin;

import kotlin.jvm.functions.Function1;

public final class SetPinFunction implements Function1 {
    public final String pin;

    public SetPinFunction(String str) {
        this.pin = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return SetPinViewModel$1.validatePinLength(this.pin, (String) obj);
    }
}
