/*
 * Combines an OptionalDto hash with an offset and a multiplier. For example, hash 5, i 2 and i2 31
 * give (5 + 2) * 31 = 217, and int overflow wraps without error.
 */
package app.optional;

import ua.com.garralor.valsarex.repo.products.local.models.OptionalDto;

public abstract class OptionalDtoHasher {
    public static int hashOptionalDto(OptionalDto optionalDto, int i, int i2) {
        return (optionalDto.hashCode() + i) * i2;
    }
}
