/*
 * Holds one item of a planner list together with change-tracking flags. Category, name, count,
 * measure, price, note and bought each have a paired Modified flag, while tagId and barcode have
 * none. Also present are the isDeleted and isNew markers. Only id, plannerUuid and isNew must be
 * passed; every other field defaults to an empty string, zero or false.
 */
package ua.com.garralor.planner.repo.local.db.entity

/**
 * isNew comes after the defaulted parameters and has no default itself, so PlannerItemEntity(id,
 * uuid, isNew = true) works, but a positional call must supply all twenty values.
 */
class PlannerItemEntity(
    var id: String,
    var plannerUuid: String,
    var tagId: String = "",
    var categoryUuid: String = "",
    var isCategoryUuidModified: Boolean = false,
    var name: String = "",
    var isNameModified: Boolean = false,
    var barcode: String = "",
    var count: Long = 0L,
    var isCountModified: Boolean = false,
    var measure: Int = 0,
    var isMeasureModified: Boolean = false,
    var price: Long = 0L,
    var isPriceModified: Boolean = false,
    var note: String = "",
    var isNoteModified: Boolean = false,
    var isBought: Boolean = false,
    var isBoughtModified: Boolean = false,
    var isDeleted: Boolean = false,
    var isNew: Boolean
) : Any() {
    /**
     * Every field is compared, the Modified flags included, so two items with the same values but
     * different flags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannerItemEntity) return false

        return id == other.id &&
                plannerUuid == other.plannerUuid &&
                tagId == other.tagId &&
                categoryUuid == other.categoryUuid &&
                isCategoryUuidModified == other.isCategoryUuidModified &&
                name == other.name &&
                isNameModified == other.isNameModified &&
                barcode == other.barcode &&
                count == other.count &&
                isCountModified == other.isCountModified &&
                measure == other.measure &&
                isMeasureModified == other.isMeasureModified &&
                price == other.price &&
                isPriceModified == other.isPriceModified &&
                note == other.note &&
                isNoteModified == other.isNoteModified &&
                isBought == other.isBought &&
                isBoughtModified == other.isBoughtModified &&
                isDeleted == other.isDeleted &&
                isNew == other.isNew
    }

    /**
     * The standard 31-multiplier chain runs over all twenty fields in declaration order; products
     * that overflow Int wrap silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + plannerUuid.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + categoryUuid.hashCode()
        result = 31 * result + isCategoryUuidModified.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNameModified.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + isCountModified.hashCode()
        // measure is an Int and is added directly, which gives the same number as its hashCode():
        // a measure of 3 adds 3.
        result = 31 * result + measure
        result = 31 * result + isMeasureModified.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isPriceModified.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + isNoteModified.hashCode()
        result = 31 * result + isBought.hashCode()
        result = 31 * result + isBoughtModified.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + isNew.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, producing for example PlannerItemEntity(id=a,
     * plannerUuid=b, ..., isNew=true).
     */
    override fun toString(): String {
        return "PlannerItemEntity(" +
                "id=$id, " +
                "plannerUuid=$plannerUuid, " +
                "tagId=$tagId, " +
                "categoryUuid=$categoryUuid, " +
                "isCategoryUuidModified=$isCategoryUuidModified, " +
                "name=$name, " +
                "isNameModified=$isNameModified, " +
                "barcode=$barcode, " +
                "count=$count, " +
                "isCountModified=$isCountModified, " +
                "measure=$measure, " +
                "isMeasureModified=$isMeasureModified, " +
                "price=$price, " +
                "isPriceModified=$isPriceModified, " +
                "note=$note, " +
                "isNoteModified=$isNoteModified, " +
                "isBought=$isBought, " +
                "isBoughtModified=$isBoughtModified, " +
                "isDeleted=$isDeleted, " +
                "isNew=$isNew" +
                ")"
    }
}
