/*
 * Adapts two capturing lambdas to one Function2 type. Each constructor records a kind tag, one
 * captured object and a flag. invoke casts its two untyped arguments according to that tag and
 * passes them, with the flag and captured value, to a top-level function.
 */
package app.gesture

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt

// One class shared by two lambdas; kind selects which body runs.
class ProductListLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only ever 0 (ObjectRef constructor) or 1 (ProductsType constructor); any value other than 0
     * takes the ProductsType branch.
     */
    val kind: Int
    val captured: Any?
    val flag: Boolean

    constructor(captured: Ref.ObjectRef<*>, flag: Boolean) {
        kind = 0
        this.captured = captured
        this.flag = flag
    }

    constructor(flag: Boolean, captured: ProductsType) {
        kind = 1
        this.flag = flag
        this.captured = captured
    }

    /**
     * The casts throw ClassCastException if the caller passes arguments that do not match the
     * kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val objectRef = captured as Ref.ObjectRef<*>
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                CoroutineContextKt.a(objectRef, flag, context, element)
            }
            else -> {
                val productsType = captured as ProductsType
                val composer = p1 as Composer
                // The second argument is the Compose changed bitmask, unboxed from an Int.
                val changed = p2 as Int
                ProductsKt.c(flag, productsType, composer, changed)
            }
        }
    }
}
