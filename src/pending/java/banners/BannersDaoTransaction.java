/*
 * Wraps one of two banner DAO insert bodies as a Kotlin function of an SQLite connection, so the
 * list captured at construction is written through whichever connection the caller supplies.
 */
package banners;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.banners.local.BannersDao_Impl;

/**
 * Runs one of the banner DAO writes on the given connection; {@code kind} selects which.
 */
public final class BannersDaoTransaction
implements Function1 {
    public final int kind;
    public final BannersDao_Impl dao;
    public final List items;

    /**
     * Kind is the last constructor argument; 0 picks the category-banner insert and every other
     * value picks the plain banner insert.
     */
    public BannersDaoTransaction(BannersDao_Impl bannersDao_Impl, List list, int n) {
        this.kind = n;
        this.dao = bannersDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (this.kind) {
            case 0 -> BannersDao_Impl.insertCategoryBanners$lambda$4(this.dao, this.items, (SQLiteConnection)object);
            default -> BannersDao_Impl.insertBanners$lambda$1(this.dao, this.items, (SQLiteConnection)object);
        };
    }
}
