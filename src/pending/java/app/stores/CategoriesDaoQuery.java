/*
 * One-argument function that applies a list of categories, fixed at construction, to the database
 * through the stored CategoriesDao_Impl, taking the SQLiteConnection as its argument so the caller
 * supplies it when the function runs. Kind 0 inserts or ignores; any other kind updates.
 */
package app.stores;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao_Impl;

public final class CategoriesDaoQuery
    implements Function1 {

  public final int kind;
  /**
   * The reference is stored as given and read on each invoke, so a second invoke works on the same
   * list.
   */
  public final List categories;

  public final CategoriesDao_Impl dao;

  public CategoriesDaoQuery(CategoriesDao_Impl dao, List categories, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.categories = categories;
  }

  @Override
  public final Object invoke(Object p) {
    // Both branches cast the argument to SQLiteConnection, so any other type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        List categories = this.categories;

        SQLiteConnection conn = (SQLiteConnection) p;

        return CategoriesDao_Impl.insertOrIgnoreInTransaction(this.dao, categories, conn);
      default:
        List categories2 = this.categories;
        SQLiteConnection connection = (SQLiteConnection) p;
        return CategoriesDao_Impl.updateInTransaction(this.dao, categories2, connection);
    }
  }
}
