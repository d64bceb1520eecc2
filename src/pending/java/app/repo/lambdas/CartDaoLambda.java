/*
 * Binds a DAO and a cart entity into a function of the database connection, so that code supplying
 * the connection later can run the insert (caseId 0) or the update (any other caseId) of that
 * entity. invoke returns the DAO method's result unchanged.
 */
package app.repo.lambdas;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.selfscan.repo.local.room.CartDao_Impl;
import ua.com.garralor.selfscan.repo.local.room.CartEntity;

// Cart entity statements run on a connection; caseId selects the statement.
public final class CartDaoLambda implements Function1 {
    public final int caseId;
    public final CartDao_Impl dao;
    /**
     * The same entity instance is handed to the DAO on every invoke call.
     */
    public final CartEntity entity;

    public CartDaoLambda(CartDao_Impl cartDao_Impl, CartEntity cartEntity, int caseId) {
        this.caseId = caseId;
        this.dao = cartDao_Impl;
        this.entity = cartEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.caseId) {
            case 0:
                return CartDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return CartDao_Impl.updateEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }
    }
}
