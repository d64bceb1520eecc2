package app.helpers;

public abstract class BooleanHasher {
    // 1231 and 1237 are the values of Boolean.hashCode for true and false
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return ((value ? 1231 : 1237) + hash) * multiplier;
    }
}
