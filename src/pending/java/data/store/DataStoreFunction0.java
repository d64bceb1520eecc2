package data.store;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of two {@link DataStoreImpl} callbacks selected by {@code kind}. */
public final class DataStoreFunction0 implements Function0 {
  public final DataStoreImpl store;

  public final int kind;

  public DataStoreFunction0(DataStoreImpl dataStoreImpl, int i) {
    this.kind = i;
    this.store = dataStoreImpl;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Only code 0 selects callback d; every other value selects a.
    switch (this.kind) {
      case 0:
        return DataStoreImpl.d(this.store);
      default:
        return DataStoreImpl.a(this.store);
    }
  }
}
