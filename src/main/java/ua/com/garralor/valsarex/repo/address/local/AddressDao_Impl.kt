package ua.com.garralor.valsarex.repo.address.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(
  value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
class AddressDao_Impl(
  db: RoomDatabase,
) : AddressDao {
  private val __db: RoomDatabase

  private val insertAdapterOfAddressEntity: EntityInsertAdapter<AddressEntity>
  init {
    this.__db = db
    this.insertAdapterOfAddressEntity = object : EntityInsertAdapter<AddressEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `addresses` (`id`,`city_id`,`city_name`,`street_id`,`street_name`,`house_name`,`apartment_number`,`receiver_phone`,`courrierComment`,`latitude`,`longitude`,`delivery_method`,`is_main_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindLong(index = 2, value = entity.cityId.toLong())
        statement.bindText(index = 3, value = entity.cityName)
        statement.bindLong(index = 4, value = entity.streetId.toLong())
        statement.bindText(index = 5, value = entity.streetName)
        statement.bindText(index = 6, value = entity.house)
        val _tmpApartment: String? = entity.apartment
        if (_tmpApartment == null) {
          statement.bindNull(index = 7)
        } else {
          statement.bindText(index = 7, value = _tmpApartment)
        }
        statement.bindText(index = 8, value = entity.phone)
        val _tmpCourrierComment: String? = entity.courrierComment
        if (_tmpCourrierComment == null) {
          statement.bindNull(index = 9)
        } else {
          statement.bindText(index = 9, value = _tmpCourrierComment)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(index = 10)
        } else {
          statement.bindDouble(index = 10, value = _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(index = 11)
        } else {
          statement.bindDouble(index = 11, value = _tmpLongitude)
        }
        statement.bindText(index = 12, value = entity.shipmentType)
        val _tmp: Int = if (entity.default) 1 else 0
        statement.bindLong(index = 13, value = _tmp.toLong())
      }
    }
  }

  public override suspend fun save(entity: AddressEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    insertAdapterOfAddressEntity.insert(_connection, entity)
  }

  public override suspend fun saveAddresses(list: List<AddressEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    insertAdapterOfAddressEntity.insert(_connection, list)
  }

  public override suspend fun setDefaultAddressId(addressId: Int?) {
    val _methodParamCopy = addressId
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE addresses SET is_main_address = CASE WHEN id = ? THEN 1 ELSE 0 END"
      _connection.prepare(_sql).use { _stmt ->
        if (_methodParamCopy == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, _methodParamCopy.toLong())
        }
        _stmt.step()
      }
    }
  }

  public override fun getAddressesFlow(): Flow<List<AddressEntity>> {
    val _command: (SQLiteConnection) -> List<AddressEntity> =
        { _connection ->
      val _sql: String = "SELECT * FROM addresses ORDER BY is_main_address DESC, city_name ASC, street_name ASC, house_name ASC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "city_id")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "city_name")
        val _columnIndexOfStreetId: Int = getColumnIndexOrThrow(_stmt, "street_id")
        val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "street_name")
        val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house_name")
        val _columnIndexOfApartment: Int = getColumnIndexOrThrow(_stmt, "apartment_number")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "receiver_phone")
        val _columnIndexOfCourrierComment: Int = getColumnIndexOrThrow(_stmt, "courrierComment")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfShipmentType: Int = getColumnIndexOrThrow(_stmt, "delivery_method")
        val _columnIndexOfDefault: Int = getColumnIndexOrThrow(_stmt, "is_main_address")
        val _result: MutableList<AddressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AddressEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCityId: Int
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpStreetId: Int
          _tmpStreetId = _stmt.getLong(_columnIndexOfStreetId).toInt()
          val _tmpStreetName: String
          _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
          val _tmpHouse: String
          _tmpHouse = _stmt.getText(_columnIndexOfHouse)
          val _tmpApartment: String?
          if (_stmt.isNull(_columnIndexOfApartment)) {
            _tmpApartment = null
          } else {
            _tmpApartment = _stmt.getText(_columnIndexOfApartment)
          }
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpCourrierComment: String?
          if (_stmt.isNull(_columnIndexOfCourrierComment)) {
            _tmpCourrierComment = null
          } else {
            _tmpCourrierComment = _stmt.getText(_columnIndexOfCourrierComment)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpShipmentType: String
          _tmpShipmentType = _stmt.getText(_columnIndexOfShipmentType)
          val _tmpDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDefault).toInt()
          _tmpDefault = _tmp != 0
          _item = AddressEntity(
            id = _tmpId,
            cityId = _tmpCityId,
            cityName = _tmpCityName,
            streetId = _tmpStreetId,
            streetName = _tmpStreetName,
            house = _tmpHouse,
            apartment = _tmpApartment,
            phone = _tmpPhone,
            courrierComment = _tmpCourrierComment,
            latitude = _tmpLatitude,
            longitude = _tmpLongitude,
            shipmentType = _tmpShipmentType,
            default = _tmpDefault,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return createFlow(__db, false, arrayOf("addresses"), _command)
  }

  public override suspend fun getAddress(addressId: Int): AddressEntity? {
    val _methodParamCopy = addressId
    return performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM addresses WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, _methodParamCopy.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "city_id")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "city_name")
        val _columnIndexOfStreetId: Int = getColumnIndexOrThrow(_stmt, "street_id")
        val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "street_name")
        val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house_name")
        val _columnIndexOfApartment: Int = getColumnIndexOrThrow(_stmt, "apartment_number")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "receiver_phone")
        val _columnIndexOfCourrierComment: Int = getColumnIndexOrThrow(_stmt, "courrierComment")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfShipmentType: Int = getColumnIndexOrThrow(_stmt, "delivery_method")
        val _columnIndexOfDefault: Int = getColumnIndexOrThrow(_stmt, "is_main_address")
        val _result: AddressEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCityId: Int
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpStreetId: Int
          _tmpStreetId = _stmt.getLong(_columnIndexOfStreetId).toInt()
          val _tmpStreetName: String
          _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
          val _tmpHouse: String
          _tmpHouse = _stmt.getText(_columnIndexOfHouse)
          val _tmpApartment: String?
          if (_stmt.isNull(_columnIndexOfApartment)) {
            _tmpApartment = null
          } else {
            _tmpApartment = _stmt.getText(_columnIndexOfApartment)
          }
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpCourrierComment: String?
          if (_stmt.isNull(_columnIndexOfCourrierComment)) {
            _tmpCourrierComment = null
          } else {
            _tmpCourrierComment = _stmt.getText(_columnIndexOfCourrierComment)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpShipmentType: String
          _tmpShipmentType = _stmt.getText(_columnIndexOfShipmentType)
          val _tmpDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDefault).toInt()
          _tmpDefault = _tmp != 0
          _result = AddressEntity(
            id = _tmpId,
            cityId = _tmpCityId,
            cityName = _tmpCityName,
            streetId = _tmpStreetId,
            streetName = _tmpStreetName,
            house = _tmpHouse,
            apartment = _tmpApartment,
            phone = _tmpPhone,
            courrierComment = _tmpCourrierComment,
            latitude = _tmpLatitude,
            longitude = _tmpLongitude,
            shipmentType = _tmpShipmentType,
            default = _tmpDefault,
          )
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getDefaultAddress(): AddressEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM addresses WHERE is_main_address = 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "city_id")
      val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "city_name")
      val _columnIndexOfStreetId: Int = getColumnIndexOrThrow(_stmt, "street_id")
      val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "street_name")
      val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house_name")
      val _columnIndexOfApartment: Int = getColumnIndexOrThrow(_stmt, "apartment_number")
      val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "receiver_phone")
      val _columnIndexOfCourrierComment: Int = getColumnIndexOrThrow(_stmt, "courrierComment")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfShipmentType: Int = getColumnIndexOrThrow(_stmt, "delivery_method")
      val _columnIndexOfDefault: Int = getColumnIndexOrThrow(_stmt, "is_main_address")
      val _result: AddressEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCityId: Int
        _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
        val _tmpCityName: String
        _tmpCityName = _stmt.getText(_columnIndexOfCityName)
        val _tmpStreetId: Int
        _tmpStreetId = _stmt.getLong(_columnIndexOfStreetId).toInt()
        val _tmpStreetName: String
        _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
        val _tmpHouse: String
        _tmpHouse = _stmt.getText(_columnIndexOfHouse)
        val _tmpApartment: String?
        if (_stmt.isNull(_columnIndexOfApartment)) {
          _tmpApartment = null
        } else {
          _tmpApartment = _stmt.getText(_columnIndexOfApartment)
        }
        val _tmpPhone: String
        _tmpPhone = _stmt.getText(_columnIndexOfPhone)
        val _tmpCourrierComment: String?
        if (_stmt.isNull(_columnIndexOfCourrierComment)) {
          _tmpCourrierComment = null
        } else {
          _tmpCourrierComment = _stmt.getText(_columnIndexOfCourrierComment)
        }
        val _tmpLatitude: Double?
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null
        } else {
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        }
        val _tmpLongitude: Double?
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null
        } else {
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        }
        val _tmpShipmentType: String
        _tmpShipmentType = _stmt.getText(_columnIndexOfShipmentType)
        val _tmpDefault: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDefault).toInt()
        _tmpDefault = _tmp != 0
        _result = AddressEntity(
          id = _tmpId,
          cityId = _tmpCityId,
          cityName = _tmpCityName,
          streetId = _tmpStreetId,
          streetName = _tmpStreetName,
          house = _tmpHouse,
          apartment = _tmpApartment,
          phone = _tmpPhone,
          courrierComment = _tmpCourrierComment,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          shipmentType = _tmpShipmentType,
          default = _tmpDefault,
        )
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun delete(addressId: Int) {
    val _methodParamCopy = addressId
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM addresses WHERE id=?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, _methodParamCopy.toLong())
        _stmt.step()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM addresses"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
