/*
 * One-argument function that writes a list of stores, fixed at construction, through the stored
 * StoresDao_Impl, taking the SQLiteConnection as its argument so the caller provides it when the
 * function runs. Kind 0 inserts; any other kind updates.
 */
package app.stores;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl;

public final class StoresDaoQuery
    implements Function1 {

  public final int kind;
  /**
   * The reference is stored as given and read on each invoke call, so repeated calls act on the
   * same list.
   */
  public final List stores;

  public final StoresDao_Impl dao;

  public StoresDaoQuery(StoresDao_Impl dao, List stores, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.stores = stores;
  }

  @Override
  public final Object invoke(Object p) {
    // Both branches cast the argument to SQLiteConnection, so any other type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        List stores = this.stores;

        SQLiteConnection conn = (SQLiteConnection) p;

        return StoresDao_Impl.insertInTransaction(this.dao, stores, conn);
      default:
        List stores2 = this.stores;
        SQLiteConnection connection = (SQLiteConnection) p;
        return StoresDao_Impl.updateInTransaction(this.dao, stores2, connection);
    }
  }
}
