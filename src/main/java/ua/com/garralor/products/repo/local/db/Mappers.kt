/*
 * Converts keywords and section rectangles between repository models and Room entities, in both
 * directions, tagging each stored rectangle with its category and store.
 */
package ua.com.garralor.products.repo.local.db

import android.graphics.Rect
import ua.com.garralor.products.repo.RawKeyword
import ua.com.garralor.products.repo.Sections

fun RawKeyword.toKeywordEntity(categoryId: String): KeywordEntity {
    return KeywordEntity(
        categoryId = categoryId,
        name = keywordName,
        popularPosition = popularPosition
    )
}

fun KeywordEntity.toRawKeyword(): RawKeyword =
    RawKeyword(name, popularPosition, categoryId)

fun List<KeywordEntity>.toRawKeywords() = map { it.toRawKeyword() }

/**
 * All rectangles in items share this Sections' categoryId and the given storeId.
 */
fun Sections.toSectionEntities(storeId: Int): List<SectionEntity> {
    return items.map {  it.toSectionEntity(categoryId, storeId) }
}

/**
 * Rect(10, 20, 30, 40) is stored as x1=10, y1=20, x2=30, y2=40.
 */
fun Rect.toSectionEntity(categoryId: String, storeId: Int): SectionEntity {
    return SectionEntity(
        storeId = storeId,
        categoryId = categoryId,
        x1 = left,
        y1 = top,
        x2 = right,
        y2 = bottom
    )
}

fun List<SectionEntity>.toSections(): List<Rect> {
    return map { it.toSection() }
}

private fun SectionEntity.toSection(): Rect {
    return Rect(x1, y1, x2, y2)
}
