/*
 * Implements StoresDao on a RoomDatabase: each call gets a connection from __db through
 * performSuspending, createFlow or performInTransactionSuspending, prepares one statement, and
 * closes it in a finally block. Writes go through two insert adapters or through single UPDATE and
 * DELETE statements. Reads map columns by name into StoreEntity or CityEntity. The selected store
 * is kept as isFavorite = 1 in the store table, which the flow, getSelectedStore,
 * setSelectedStoreIdInternal and resetSelectedStore all read or write. getCityWithStores reads the
 * cities, loads their stores with one batched query keyed by city id, and pairs each city with its
 * list.
 */
package ua.com.garralor.stores.repo.local.db.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.stores.repo.local.db.entity.CityEntity
import ua.com.garralor.stores.repo.local.db.entity.CityWithStores
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

/**
 * Every public method reaches the database only through __db, and no state other than the two
 * adapters is kept between calls.
 */
@Suppress("DEPRECATION", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "SimplifyBooleanWithConstants", "UNCHECKED_CAST", "LocalVariableName", "RedundantSuppression", "LocalVariableName")
class StoresDao_Impl(
  private val __db: RoomDatabase,
) : StoresDao {
  /**
   * Built once in init and reused by every saveCities call.
   */
  private val __insertAdapterOfCityEntity: EntityInsertAdapter<CityEntity>
  /**
   * Built once in init and reused by every saveStores call.
   */
  private val __insertAdapterOfStoreEntity: EntityInsertAdapter<StoreEntity>
  init {
    this.__insertAdapterOfCityEntity = StoresDaoImplClosure()
    this.__insertAdapterOfStoreEntity = StoresDaoImplClosure2()
  }


  companion object {
    /**
     * The mapping code reads only Long, Text and Double values directly, so no type converters are
     * listed.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }


  // Runs the interface's default implementation inside a transaction
  override suspend fun setSelectedStoreId(id: Int): Unit = performInTransactionSuspending(__db) {
    // Because the transaction spans every statement the default body runs, they commit together or
    // roll back together.
    return@performInTransactionSuspending super@StoresDao_Impl.setSelectedStoreId(id)
  }

  /**
   * The flags ask for a writable connection inside a transaction. The result is the number of rows
   * the UPDATE changed, so 0 means no store has that id.
   */
  override suspend fun setSelectedStoreIdInternal(id: Int): Int = performSuspending(__db, false, true) {_connection->
      val _result=_connection.prepare("UPDATE store SET isFavorite = 1 WHERE id = ?")
      try {
        _result.bindLong(1, id.toLong())
        _result.step()
        // This reports the changes made by the most recent statement on this connection, so it
        // must run right after step and before any other statement.
        getTotalChangedRows(_connection)
      }
    finally {
        // Closing in finally releases the statement even when bind or step throws.
        _result.close()
      }
  }

  /**
   * Inserts the whole list in one write transaction, so an empty list writes nothing; conflict
   * handling is whatever the adapter defines.
   */
  override suspend fun saveCities(data: List<CityEntity>): Unit = performSuspending(__db, false, true) {_connection ->
    __insertAdapterOfCityEntity.insert(_connection, data)
  }

  override suspend fun clearCities() {
    performSuspending(__db, false, true) {_connection->
      val _result=_connection.prepare("DELETE FROM city")
      try {
        _result.step()
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
    }
  }

  override fun getSelectedStoreFlow(): Flow<StoreEntity?> {
    val _sql="SELECT * FROM store WHERE isFavorite = 1"
    // The query runs again each time the store table is invalidated, so the flow emits the current
    // selection after every write to that table.
    return createFlow(__db, false, arrayOf("store")) {_connection->
      val _result=_connection.prepare(_sql)
      try {
        // Indexes are looked up by name on each run, and getColumnIndexOrThrow throws if the table
        // lacks any of these columns.
        val _columnIndexOfId=getColumnIndexOrThrow(_result, "id")
        val _columnIndexOfTypeId=getColumnIndexOrThrow(_result, "typeId")
        val _columnIndexOfTypeName=getColumnIndexOrThrow(_result, "typeName")
        val _columnIndexOfCityId=getColumnIndexOrThrow(_result, "cityId")
        val _columnIndexOfName=getColumnIndexOrThrow(_result, "name")
        val _columnIndexOfCode=getColumnIndexOrThrow(_result, "code")
        val _columnIndexOfAddress=getColumnIndexOrThrow(_result, "address")
        val _columnIndexOfScheme=getColumnIndexOrThrow(_result, "scheme")
        val _columnIndexOfLat=getColumnIndexOrThrow(_result, "lat")
        val _columnIndexOfLon=getColumnIndexOrThrow(_result, "lon")
        val _columnIndexOfPhonenumber=getColumnIndexOrThrow(_result, "phonenumber")
        val _columnIndexOfEmail=getColumnIndexOrThrow(_result, "email")
        val _columnIndexOfWorktime=getColumnIndexOrThrow(_result, "worktime")
        val _columnIndexOfSite=getColumnIndexOrThrow(_result, "site")
        val _columnIndexOfIsFavorite=getColumnIndexOrThrow(_result, "isFavorite")
        val _result_1: StoreEntity?
        if (_result.step()) {
          val _tmpId: Int
          // The stored Long is narrowed with toInt, which keeps only the low 32 bits.
          _tmpId=_result.getLong(_columnIndexOfId).toInt()
          val _tmpTypeId: Int
          _tmpTypeId=_result.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeName: String
          _tmpTypeName=_result.getText(_columnIndexOfTypeName)
          val _tmpCityId: Int
          _tmpCityId=_result.getLong(_columnIndexOfCityId).toInt()
          val _tmpName: String
          _tmpName=_result.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode=_result.getText(_columnIndexOfCode)
          val _tmpAddress: String
          _tmpAddress=_result.getText(_columnIndexOfAddress)
          val _tmpScheme: String
          _tmpScheme=_result.getText(_columnIndexOfScheme)
          val _tmpLat: Double
          _tmpLat=_result.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon=_result.getDouble(_columnIndexOfLon)
          val _tmpPhonenumber: String
          _tmpPhonenumber=_result.getText(_columnIndexOfPhonenumber)
          val _tmpEmail: String
          _tmpEmail=_result.getText(_columnIndexOfEmail)
          val _tmpWorktime: String
          _tmpWorktime=_result.getText(_columnIndexOfWorktime)
          val _tmpSite: String
          _tmpSite=_result.getText(_columnIndexOfSite)
          val _tmpIsFavorite: Boolean
          // Any nonzero stored value maps to true: 1 or 2 gives true, and 0 gives false.
          _tmpIsFavorite=_result.getLong(_columnIndexOfIsFavorite).toInt() != 0
          _result_1=StoreEntity(id=_tmpId,typeId=_tmpTypeId,typeName=_tmpTypeName,cityId=_tmpCityId,name=_tmpName,code=_tmpCode,address=_tmpAddress,scheme=_tmpScheme,lat=_tmpLat,lon=_tmpLon,phoneNumber=_tmpPhonenumber,email=_tmpEmail,worktime=_tmpWorktime,site=_tmpSite,isFavorite=_tmpIsFavorite)
        } else {
          _result_1=null
        }
        _result_1
      }
    finally {
        repeat(1){when(it){
          // Each emission prepares its own statement, and it is closed here even when mapping
          // throws.
          0->_result.close()
        }
      }
      }
    }
  }

  /**
   * This is a one-shot version of getSelectedStoreFlow with the same first-row rule. It uses a
   * read-only connection without a transaction.
   */
  override suspend fun getSelectedStore(): StoreEntity? = performSuspending(__db, true, false) {_connection->
      val _result=_connection.prepare("SELECT * FROM store WHERE isFavorite = 1")
      try {
        val _columnIndexOfId=getColumnIndexOrThrow(_result, "id")
        val _columnIndexOfTypeId=getColumnIndexOrThrow(_result, "typeId")
        val _columnIndexOfTypeName=getColumnIndexOrThrow(_result, "typeName")
        val _columnIndexOfCityId=getColumnIndexOrThrow(_result, "cityId")
        val _columnIndexOfName=getColumnIndexOrThrow(_result, "name")
        val _columnIndexOfCode=getColumnIndexOrThrow(_result, "code")
        val _columnIndexOfAddress=getColumnIndexOrThrow(_result, "address")
        val _columnIndexOfScheme=getColumnIndexOrThrow(_result, "scheme")
        val _columnIndexOfLat=getColumnIndexOrThrow(_result, "lat")
        val _columnIndexOfLon=getColumnIndexOrThrow(_result, "lon")
        val _columnIndexOfPhonenumber=getColumnIndexOrThrow(_result, "phonenumber")
        val _columnIndexOfEmail=getColumnIndexOrThrow(_result, "email")
        val _columnIndexOfWorktime=getColumnIndexOrThrow(_result, "worktime")
        val _columnIndexOfSite=getColumnIndexOrThrow(_result, "site")
        val _columnIndexOfIsFavorite=getColumnIndexOrThrow(_result, "isFavorite")
        val _result_1: StoreEntity?
        if (_result.step()) {
          val _tmpId: Int
          _tmpId=_result.getLong(_columnIndexOfId).toInt()
          val _tmpTypeId: Int
          _tmpTypeId=_result.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeName: String
          _tmpTypeName=_result.getText(_columnIndexOfTypeName)
          val _tmpCityId: Int
          _tmpCityId=_result.getLong(_columnIndexOfCityId).toInt()
          val _tmpName: String
          _tmpName=_result.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode=_result.getText(_columnIndexOfCode)
          val _tmpAddress: String
          _tmpAddress=_result.getText(_columnIndexOfAddress)
          val _tmpScheme: String
          _tmpScheme=_result.getText(_columnIndexOfScheme)
          val _tmpLat: Double
          _tmpLat=_result.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon=_result.getDouble(_columnIndexOfLon)
          val _tmpPhonenumber: String
          _tmpPhonenumber=_result.getText(_columnIndexOfPhonenumber)
          val _tmpEmail: String
          _tmpEmail=_result.getText(_columnIndexOfEmail)
          val _tmpWorktime: String
          _tmpWorktime=_result.getText(_columnIndexOfWorktime)
          val _tmpSite: String
          _tmpSite=_result.getText(_columnIndexOfSite)
          val _tmpIsFavorite: Boolean
          _tmpIsFavorite=_result.getLong(_columnIndexOfIsFavorite).toInt() != 0
          _result_1=StoreEntity(id=_tmpId,typeId=_tmpTypeId,typeName=_tmpTypeName,cityId=_tmpCityId,name=_tmpName,code=_tmpCode,address=_tmpAddress,scheme=_tmpScheme,lat=_tmpLat,lon=_tmpLon,phoneNumber=_tmpPhonenumber,email=_tmpEmail,worktime=_tmpWorktime,site=_tmpSite,isFavorite=_tmpIsFavorite)
        } else {
          _result_1=null
        }
        _result_1
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
  }

  /**
   * This runs read-only and outside a transaction.
   */
  override suspend fun getCitiesCount(): Int = performSuspending(__db, true, false, {_connection->
      val _result=_connection.prepare("SELECT COUNT(*) FROM city")
      try {
        val _result_1: Int
        // COUNT(*) always returns exactly one row, so the 0 branch is only a fallback. The value
        // is read by position 0 because the column has no name here.
        if (_result.step()) {
          val _tmp: Int
          _tmp=_result.getLong(0).toInt()
          _result_1=_tmp
        } else {
          _result_1=0
        }
        _result_1
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
  })

  /**
   * The read-only connection runs inside a transaction, so the city query and the store query see
   * the same data.
   */
  override suspend fun getCityWithStores(): List<CityWithStores> = performSuspending(__db, true, true) {_connection->
      val _result=_connection.prepare("SELECT * FROM city")
      try {
        val _columnIndexOfId=getColumnIndexOrThrow(_result, "id")
        val _columnIndexOfName=getColumnIndexOrThrow(_result, "name")
        // Maps each city id to the list that the relation fetch fills in place.
        val _collectionStores: LongSparseArray<MutableList<StoreEntity>> = LongSparseArray<MutableList<StoreEntity>>()
        while (_result.step()) {
          val _key: Long
          _key=_result.getLong(_columnIndexOfId)
          // A repeated city id keeps its first list, so duplicate city rows would share one list
          // object.
          if (!_collectionStores.containsKey(_key)) {
          _collectionStores.put(_key, mutableListOf())
          }
        }
        // Rewinds the statement so that the same city rows can be stepped again once their stores
        // are loaded.
        _result.reset()
        // Runs one query for the stores of every collected id and appends each store to the list
        // of its city.
        __fetchRelationshipstoreAsuaComGarralorStoresRepoLocalDbEntityStoreEntity(_connection, _collectionStores)
        val _resultList: MutableList<CityWithStores> = mutableListOf()
        while (_result.step()) {
          val _item: CityWithStores
          val _tmpCity: CityEntity
          val _tmpId: Int
          _tmpId=_result.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName=_result.getText(_columnIndexOfName)
          _tmpCity=CityEntity(id=_tmpId,name=_tmpName)
          val _tmpStoresCollection: MutableList<StoreEntity>
          val _key_1: Long
          _key_1=_result.getLong(_columnIndexOfId)
          _tmpStoresCollection =
              _collectionStores.get(_key_1) ?: error("Required value was null.")
          // A city with no stores still gets an entry with an empty list. For example, with cities
          // 1 and 2 and stores only in city 1, the result is city 1 with its stores and city 2
          // with an empty list.
          _item=CityWithStores(city=_tmpCity,stores=_tmpStoresCollection)
          _resultList.add(_item)
        }
        _resultList
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
  }

  /**
   * This is a read-only lookup by id that returns null when no row matches.
   */
  override suspend fun getStore(storeId: Int): StoreEntity? = performSuspending(__db, true, false) {_connection->
      val _result=_connection.prepare("SELECT * FROM store WHERE id = ?")
      try {
        // Binding uses 1-based indexes and must happen before step.
        _result.bindLong(1, storeId.toLong())
        val _columnIndexOfId=getColumnIndexOrThrow(_result, "id")
        val _columnIndexOfTypeId=getColumnIndexOrThrow(_result, "typeId")
        val _columnIndexOfTypeName=getColumnIndexOrThrow(_result, "typeName")
        val _columnIndexOfCityId=getColumnIndexOrThrow(_result, "cityId")
        val _columnIndexOfName=getColumnIndexOrThrow(_result, "name")
        val _columnIndexOfCode=getColumnIndexOrThrow(_result, "code")
        val _columnIndexOfAddress=getColumnIndexOrThrow(_result, "address")
        val _columnIndexOfScheme=getColumnIndexOrThrow(_result, "scheme")
        val _columnIndexOfLat=getColumnIndexOrThrow(_result, "lat")
        val _columnIndexOfLon=getColumnIndexOrThrow(_result, "lon")
        val _columnIndexOfPhonenumber=getColumnIndexOrThrow(_result, "phonenumber")
        val _columnIndexOfEmail=getColumnIndexOrThrow(_result, "email")
        val _columnIndexOfWorktime=getColumnIndexOrThrow(_result, "worktime")
        val _columnIndexOfSite=getColumnIndexOrThrow(_result, "site")
        val _columnIndexOfIsFavorite=getColumnIndexOrThrow(_result, "isFavorite")
        val _result_1: StoreEntity?
        if (_result.step()) {
          val _tmpId: Int
          _tmpId=_result.getLong(_columnIndexOfId).toInt()
          val _tmpTypeId: Int
          _tmpTypeId=_result.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeName: String
          _tmpTypeName=_result.getText(_columnIndexOfTypeName)
          // Unlike the flow mapping, this one is read by the bound id, so at most the first
          // matching row is returned.
          val _tmpCityId: Int
          _tmpCityId=_result.getLong(_columnIndexOfCityId).toInt()
          val _tmpName: String
          _tmpName=_result.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode=_result.getText(_columnIndexOfCode)
          val _tmpAddress: String
          _tmpAddress=_result.getText(_columnIndexOfAddress)
          val _tmpScheme: String
          _tmpScheme=_result.getText(_columnIndexOfScheme)
          val _tmpLat: Double
          _tmpLat=_result.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon=_result.getDouble(_columnIndexOfLon)
          val _tmpPhonenumber: String
          _tmpPhonenumber=_result.getText(_columnIndexOfPhonenumber)
          val _tmpEmail: String
          _tmpEmail=_result.getText(_columnIndexOfEmail)
          val _tmpWorktime: String
          _tmpWorktime=_result.getText(_columnIndexOfWorktime)
          val _tmpSite: String
          _tmpSite=_result.getText(_columnIndexOfSite)
          val _tmpIsFavorite: Boolean
          _tmpIsFavorite=_result.getLong(_columnIndexOfIsFavorite).toInt() != 0
          _result_1=StoreEntity(id=_tmpId,typeId=_tmpTypeId,typeName=_tmpTypeName,cityId=_tmpCityId,name=_tmpName,code=_tmpCode,address=_tmpAddress,scheme=_tmpScheme,lat=_tmpLat,lon=_tmpLon,phoneNumber=_tmpPhonenumber,email=_tmpEmail,worktime=_tmpWorktime,site=_tmpSite,isFavorite=_tmpIsFavorite)
        } else {
          _result_1=null
        }
        _result_1
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
  }

  /**
   * Inserts all stores in one write transaction. The adapter decides what happens on conflicting
   * rows.
   */
  override suspend fun saveStores(data: List<StoreEntity>): Unit = performSuspending(__db, false, true) {_connection ->
    __insertAdapterOfStoreEntity.insert(_connection, data)
  }

  override suspend fun resetSelectedStore() {
    performSuspending(__db, false, true) {_connection->
      val _result=_connection.prepare("UPDATE store SET isFavorite = 0 WHERE isFavorite = 1")
      try {
        _result.step()
      }
    finally {
        repeat(1){when(it){
          0->_result.close()
        }
      }
      }
    }
  }

  /**
   * Appends to each list in _map the stores whose cityId equals that list's key. The caller must
   * create the lists beforehand, and the keys decide which cities are queried.
   */
  private fun __fetchRelationshipstoreAsuaComGarralorStoresRepoLocalDbEntityStoreEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<StoreEntity>>) {
    // An empty map would produce an empty IN list, so no query runs.
    if (_map.isEmpty()) return
    // Large key sets are fetched in chunks to stay under SQLite's bound-variable limit
    if (_map.size() > 999) {
      // The keys are split into smaller maps, and a recursive call handles each of them.
      recursiveFetchLongSparseArray(_map, true) {_tmpMap ->
        __fetchRelationshipstoreAsuaComGarralorStoresRepoLocalDbEntityStoreEntity(_connection, _tmpMap)
      }
      return
    }
    val _stmt: StringBuilder = StringBuilder()
    _stmt.append("SELECT `id`,`typeId`,`typeName`,`cityId`,`name`,`code`,`address`,`scheme`,`lat`,`lon`,`phonenumber`,`email`,`worktime`,`site`,`isFavorite` FROM `store` WHERE `cityId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one placeholder per key. For example, keys 4 and 7 give "IN (?,?)" with 4 bound to 1
    // and 7 bound to 2.
    appendPlaceholders(_stmt, _inputSize)
    _stmt.append(")")
    val _sql: String = _stmt.toString()
    val _stmt_1: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      // Arguments are bound in keyAt order starting at 1, which matches the placeholder order.
      _stmt_1.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfCityId: Int = getColumnIndex(_stmt_1, "cityId")
      // Without a cityId column no row can be matched to a key, so the lists stay as they are. The
      // finally block still closes the statement.
      if (_columnIndexOfCityId == (-1)) {
        return
      }
      // These fixed positions follow the explicit column list in the SELECT, so no lookup by name
      // is needed. Position 3 is cityId again, read for the entity field.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTypeId: Int = 1
      val _columnIndexOfTypeName: Int = 2
      val _columnIndexOfCityId_1: Int = 3
      val _columnIndexOfName: Int = 4
      val _columnIndexOfCode: Int = 5
      val _columnIndexOfAddress: Int = 6
      val _columnIndexOfScheme: Int = 7
      val _columnIndexOfLat: Int = 8
      val _columnIndexOfLon: Int = 9
      val _columnIndexOfPhonenumber: Int = 10
      val _columnIndexOfEmail: Int = 11
      val _columnIndexOfWorktime: Int = 12
      val _columnIndexOfSite: Int = 13
      val _columnIndexOfIsFavorite: Int = 14
      while (_stmt_1.step()) {
        val _tmpKey: Long
        _tmpKey=_stmt_1.getLong(_columnIndexOfCityId)
        val _tmpRelation: MutableList<StoreEntity>? = _map.get(_tmpKey)
        // Rows whose cityId is not a key in this map are skipped.
        if (_tmpRelation != null) {
          val _item_1: StoreEntity
          val _tmpId: Int
          _tmpId=_stmt_1.getLong(_columnIndexOfId).toInt()
          val _tmpTypeId: Int
          _tmpTypeId=_stmt_1.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeName: String
          _tmpTypeName=_stmt_1.getText(_columnIndexOfTypeName)
          val _tmpCityId: Int
          _tmpCityId=_stmt_1.getLong(_columnIndexOfCityId_1).toInt()
          val _tmpName: String
          _tmpName=_stmt_1.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode=_stmt_1.getText(_columnIndexOfCode)
          val _tmpAddress: String
          _tmpAddress=_stmt_1.getText(_columnIndexOfAddress)
          val _tmpScheme: String
          _tmpScheme=_stmt_1.getText(_columnIndexOfScheme)
          val _tmpLat: Double
          _tmpLat=_stmt_1.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon=_stmt_1.getDouble(_columnIndexOfLon)
          val _tmpPhonenumber: String
          _tmpPhonenumber=_stmt_1.getText(_columnIndexOfPhonenumber)
          val _tmpEmail: String
          _tmpEmail=_stmt_1.getText(_columnIndexOfEmail)
          val _tmpWorktime: String
          _tmpWorktime=_stmt_1.getText(_columnIndexOfWorktime)
          val _tmpSite: String
          _tmpSite=_stmt_1.getText(_columnIndexOfSite)
          val _tmpIsFavorite: Boolean
          _tmpIsFavorite=_stmt_1.getLong(_columnIndexOfIsFavorite).toInt() != 0
          _item_1=StoreEntity(id=_tmpId,typeId=_tmpTypeId,typeName=_tmpTypeName,cityId=_tmpCityId,name=_tmpName,code=_tmpCode,address=_tmpAddress,scheme=_tmpScheme,lat=_tmpLat,lon=_tmpLon,phoneNumber=_tmpPhonenumber,email=_tmpEmail,worktime=_tmpWorktime,site=_tmpSite,isFavorite=_tmpIsFavorite)
          // Stores are appended in the order SQLite returns them. Nothing here removes duplicates
          // if the same list is filled twice.
          _tmpRelation.add(_item_1)
        }
      }
    }
    finally {
        repeat(1){when(it){
          // The statement is closed on every path, including the early return when cityId is
          // missing.
          0->_stmt_1.close()
        }
      }
    }
  }
}
