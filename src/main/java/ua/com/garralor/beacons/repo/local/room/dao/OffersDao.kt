/*
 * Room access to the offers table, with plain queries and column updates plus two routines that
 * bring the table in line with a supplied list. updateOffersList works on one store's inactive
 * offers, and setActiveOffers works on active offers. Both delete rows that are missing from the
 * new list, insert each entity with IGNORE, and send ids that already existed to a column-limited
 * UPDATE. The Flow queries re-emit when Room sees the offers table change, so the cart and
 * received lists follow these writes.
 */
package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity

@Dao
interface OffersDao {

	/**
	 * Returns the new row id, or a negative id when the primary key already exists; the existing
	 * row is left untouched, which hasConflict relies on.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(item: OfferEntity): Long

	/**
	 * Rewrites the content columns of one offer by id, title included, and leaves flags such as
	 * isActive and isInCart and the timestamps as they are.
	 */
	@Query("UPDATE offers SET title = :title, price = :price, oldPrice = :oldPrice, percent = :percent, barcode = :barcode, description = :description , imageUrl = :imageUrl, showInList = :showInList WHERE id = :id")
	suspend fun setActiveEntity(
		id: Int,
		title: String,
		price: Int,
		oldPrice: Int,
		percent: String,
		barcode: String,
		description: String,
		imageUrl: String,
		showInList: Boolean,
	)

	@Update(onConflict = OnConflictStrategy.REPLACE)
	suspend fun updateOld(items: List<OfferEntity>)

	@Query("SELECT * FROM offers WHERE id = :offerId")
	suspend fun getOffer(offerId: Int): OfferEntity?

	@Query("SELECT * FROM offers WHERE id = :offerId")
	fun getOfferFlow(offerId: Int): Flow<OfferEntity?>

	@Query("SELECT price FROM offers WHERE id = :offerId")
	suspend fun getOfferPrice(offerId: Int): Int?

	@Query("SELECT * FROM offers WHERE isActive = 1")
	suspend fun getAllActive(): List<OfferEntity>

	@Query("SELECT * FROM offers WHERE isActive = 0 AND storeId = :storeId")
	suspend fun getAll(storeId: Int): List<OfferEntity>

	@Delete
	suspend fun deleteAll(items: List<OfferEntity>)

	@Query("UPDATE offers SET isActive = 0")
	suspend fun setActiveRecords(storeId: Int)

	@Query("DELETE FROM offers WHERE isActive = :isActive")
	suspend fun deleteAll(isActive: Boolean)

	@Query("SELECT * FROM offers WHERE isInCart = 1 ORDER BY addInCartTime DESC")
	fun getOffersInCartFlow(): Flow<List<OfferEntity>>

	/**
	 * Counts beacon-delivered offers whose addInCartStatus is 0; clearUserData sets every row to
	 * 2, so this returns 0 afterwards.
	 */
	@Query("SELECT COUNT(*) FROM offers WHERE fromBeacon = 1 and addInCartStatus = 0")
	suspend fun getReceivedOffersCount(): Int

	@Query("SELECT * FROM offers WHERE isInCart = 0 AND fromBeacon = 1 ORDER BY receivedTime DESC")
	fun getReceivedOffersFlow(): Flow<List<OfferEntity>>

	@Query("SELECT * FROM offers WHERE isInCart = 0 AND fromBeacon = 1 AND storeId = :storeId")
	suspend fun getReceivedOffers(storeId: Int): List<OfferEntity>

	@Query("SELECT * FROM offers WHERE barcode = :barcode")
	suspend fun getOffer(barcode: String): OfferEntity?

	@Query(
		"SELECT * FROM offers WHERE " +
			"(beaconId = 5 AND beaconUuid = :beaconUuid) OR " +
			"(beaconId = 3 AND beaconMajor = :beaconMajor) OR " +
			"(beaconId = 4 AND beaconMinor = :beaconMinor)"
	)
	/**
	 * Each row is matched on the single beacon field its beaconId selects: 5 compares the UUID, 3
	 * the major and 4 the minor, and rows with any other beaconId never match.
	 */
	suspend fun getOffersByBeacon(
		beaconUuid: String,
		beaconMajor: String,
		beaconMinor: String,
	): List<OfferEntity>

	/**
	 * The same pattern is applied to title and description with SQL LIKE, so callers add their own
	 * wildcards, for example "%tea%"; a bare word matches only whole values.
	 */
	@Query("SELECT * FROM offers WHERE title LIKE :query OR description LIKE :query")
	suspend fun getOffersByName(query: String): List<OfferEntity>

	/**
	 * There is no WHERE clause, so every offer row is blanked while its ids, flags and times
	 * remain.
	 */
	@Query("UPDATE offers SET addInCartStatus = 2, title='', price=0, oldPrice =0, percent = '', description = '', imageUrl = '', barcode = ''")
	suspend fun clearUserData()

	@Query("UPDATE offers SET isInCart = 0, isProcessed = 1 WHERE id = :offerId")
	suspend fun markOfferAsRead(offerId: Int)

	@Query("UPDATE offers SET isInCart = :isInCart, addInCartTime=:addInCartTime WHERE id = :offerId")
	suspend fun updateOfferInCartStatus(offerId: Int, isInCart: Boolean, addInCartTime: Long)

	@Query("UPDATE offers SET receivedTime = :receivedTime WHERE id = :offerId")
	suspend fun markOfferAsReceived(offerId: Int, receivedTime: Long)

	@Query("UPDATE offers SET price = :price, oldPrice = :oldPrice, percent = :percent, barcode = :barcode, description = :description , imageUrl = :imageUrl, showInList = :showInList WHERE id = :offerId AND storeId = :storeId")
	suspend fun updateContent(
		storeId: Int,
		offerId: Int,
		title: String,
		price: Int,
		oldPrice: Int,
		percent: String,
		barcode: String,
		description: String,
		imageUrl: String,
		showInList: Boolean,
	)

	/**
	 * Example: the store's stored inactive ids are {1, 2} and entities holds {2, 3}. Id 1 is
	 * deleted and 3 is inserted, while 2 conflicts and goes through updateContent, so its isInCart
	 * and receivedTime survive.
	 */
	suspend fun updateOffersList(storeId: Int, entities: List<OfferEntity>) {
		val currentList = getAll(storeId)
		deleteAll(currentList.filter { current -> entities.none { it.id == current.id } })
		val conflicts = mutableListOf<OfferEntity>()
		entities.forEach { entity ->
			if (insert(entity).hasConflict()) {
				conflicts.add(entity)
			}
		}
		conflicts.forEach { entity ->
			updateContent(
				offerId = entity.id,
				storeId = entity.storeId,
				title = entity.title,
				description = entity.description,
				imageUrl = entity.imageUrl,
				price = entity.price,
				percent = entity.percent,
				barcode = entity.barcode,
				oldPrice = entity.oldPrice,
				showInList = entity.showInList,
			)
		}
	}

	/**
	 * Runs the same reconciliation over the active offers of every store: rows with isActive 1
	 * that are not in entities are deleted, new ids are inserted, and existing ids get
	 * setActiveEntity.
	 */
	suspend fun setActiveOffers(entities: List<OfferEntity>) {
		val currentActive = getAllActive()
		deleteAll(currentActive.filter { current -> entities.none { it.id == current.id } })
		val conflicts = mutableListOf<OfferEntity>()
		entities.forEach { entity ->
			if (insert(entity).hasConflict()) {
				conflicts.add(entity)
			}
		}
		conflicts.forEach { entity ->
			setActiveEntity(
				id = entity.id,
				title = entity.title,
				description = entity.description,
				imageUrl = entity.imageUrl,
				price = entity.price,
				percent = entity.percent,
				barcode = entity.barcode,
				oldPrice = entity.oldPrice,
				showInList = entity.showInList,
			)
		}
	}
}
