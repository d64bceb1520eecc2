/*
 * Converts network keyword and section responses into repository Keywords and Sections, tagging
 * each result with the category id the caller passes in.
 */
package ua.com.garralor.products.repo.remote

import android.graphics.Rect
import ua.com.garralor.products.repo.Keywords
import ua.com.garralor.products.repo.RawKeyword
import ua.com.garralor.products.repo.Sections

fun List<KeywordResponse>.toKeywords(
    categoryId: String
): Keywords {

    val words = map {
        it.toRawKeyword(categoryId = categoryId)
    }

    return Keywords(categoryId = categoryId, items = words)
}

fun KeywordResponse.toRawKeyword(
    categoryId: String
): RawKeyword {
    return RawKeyword(
        keywordName = name,
        popularPosition = popularPosition ?: 0,
        categoryId = categoryId
    )
}

/**
 * Rect takes left, top, right and bottom, so (x1, y1) is the top-left corner and (x2, y2) the
 * bottom-right.
 */
private fun SectionResponse.toRect() =
    Rect(x1, y1, x2, y2)

fun List<SectionResponse>.toSections(
    categoryId: String
): Sections {
    return Sections(categoryId = categoryId, items = map { it.toRect() })
}
