/*
 * Gives Room the insert statement for the city table and binds a CityEntity's id and name to it,
 * replacing any row that conflicts on a unique key.
 */
package ua.com.garralor.stores.repo.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.stores.repo.local.db.entity.CityEntity

class StoresDaoImplClosure : EntityInsertAdapter<CityEntity>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `city` (`id`,`name`) VALUES (?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CityEntity) {
        // Placeholder indexes start at 1 and follow the query's column order.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
    }
}
