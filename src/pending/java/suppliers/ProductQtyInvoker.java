/*
 * Lazily computes one of two values for a stored ProductQtyMeta: caseId 0 calls the
 * fraction-digits initializer, and any other value calls the decimal-format one, each given the
 * same meta.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.products.ProductQtyMeta;

public final class ProductQtyInvoker implements Function0 {
    public final ProductQtyMeta meta;
    public final int caseId;

    public ProductQtyInvoker(ProductQtyMeta productQtyMeta, int i) {
        this.caseId = i;
        this.meta = productQtyMeta;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ProductQtyMeta.fractionDigitsInitializer(this.meta);
            default:
                return ProductQtyMeta.decimalFormatInitializer(this.meta);
        }
    }
}
