/*
 * Converts Banner models to and from local entities: BannerEntity for general banners and
 * CategoryBannerEntity for category banners. The target link is stored as its raw string, empty
 * when absent, and is parsed back with toLinkOrNull.
 */
package ua.com.garralor.valsarex.repo.banners.local

import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.banners.Banner

fun List<Banner>.toBannerEntities() = map { it.mapToEntity() }

fun List<BannerEntity>.toBanners() = map { it.mapToModel() }

private fun BannerEntity.mapToModel() = Banner(
    id = id,
    categoryId = null,
    image = imageUrl,
    targetLink = targetLink.toLinkOrNull()
)

private fun Banner.mapToEntity() = BannerEntity(
    id = id,
    imageUrl = image,
    targetLink = targetLink?.raw.orEmpty()
)

fun List<Banner>.toCategoryBannerEntities() = map { it.mapToCategoryEntity() }

fun List<CategoryBannerEntity>.toCategoryBanners() = map { it.mapToCategoryModel() }

private fun CategoryBannerEntity.mapToCategoryModel() = Banner(
    id = id,
    categoryId = categoryId,
    image = imageUrl,
    targetLink = targetLink.toLinkOrNull()
)

private fun Banner.mapToCategoryEntity() = CategoryBannerEntity(
    id = id,
    categoryId = categoryId!!,
    imageUrl = image,
    targetLink = targetLink?.raw.orEmpty()
)
