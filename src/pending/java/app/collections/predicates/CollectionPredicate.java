/*
 * Wraps a captured collection as a one-argument Kotlin function: invoke passes the collection and
 * the argument to one of four static members and returns that member's result unchanged.
 */
package app.collections.predicates;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

/**
 * Passes the argument, together with the captured collection, to the call selected by {@code kind}.
 */
public final class CollectionPredicate
implements Function1
{
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(Collection collection, int n) {
        this.kind = n;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (this.kind) {
            // Cases 0 and 2 call same-named classes from two packages: the kotlinx
            // immutable-collections builder here, and the copy bundled under
            // androidx.compose.runtime.external below.
            case 0 -> PersistentVectorBuilder.a(this.collection, object);
            case 1 -> AbstractPersistentList.b(this.collection, object);
            case 2 -> androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.a(this.collection,
                    object);
            default -> {
                // Any kind above 2 lands here and needs a List argument; any other type throws
                // ClassCastException.
                yield SnapshotStateList.b(this.collection, (List)object);
            }
        };
    }
}
