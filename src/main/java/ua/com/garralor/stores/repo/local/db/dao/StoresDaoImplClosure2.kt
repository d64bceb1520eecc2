/*
 * Gives Room the insert statement for the store table and binds a StoreEntity's fields to its
 * placeholders, replacing any row that conflicts on a unique key.
 */
package ua.com.garralor.stores.repo.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

class StoresDaoImplClosure2 : EntityInsertAdapter<StoreEntity>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `store` (`id`,`typeId`,`typeName`,`cityId`,`name`,`code`,`address`,`scheme`,`lat`,`lon`,`phonenumber`,`email`,`worktime`,`site`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: StoreEntity) {
        // Indexes follow the query's column order; changing one without the other puts values in
        // the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.typeId.toLong())
        statement.bindText(3, entity.typeName)
        statement.bindLong(4, entity.cityId.toLong())
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.code)
        statement.bindText(7, entity.address)
        statement.bindText(8, entity.scheme)
        // Coordinates are bound as REAL, so they keep their fractional part.
        statement.bindDouble(9, entity.lat)
        statement.bindDouble(10, entity.lon)
        statement.bindText(11, entity.phoneNumber)
        statement.bindText(12, entity.email)
        statement.bindText(13, entity.worktime)
        statement.bindText(14, entity.site)
        // SQLite has no boolean type, so isFavorite is stored as 1 for true and 0 for false.
        statement.bindLong(15, (if (entity.isFavorite) 1 else 0).toLong())
    }
}
