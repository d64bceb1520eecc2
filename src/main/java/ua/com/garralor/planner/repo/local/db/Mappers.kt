/*
 * Converts between the repository models and the Room entities in both directions. Each mapper
 * copies fields one for one, except where names differ: plannerName against name, and parentTagId
 * against systemTagId. A Modifiable value is split into a value column and a modified-flag column
 * on the way in. On the way out, the two columns are joined back into a Modifiable. Reads of a
 * planner take the joined PlannerListWithItemCount row. That way itemsCount comes from the count
 * query and viewType comes from the stored planner row.
 */
package ua.com.garralor.planner.repo.local.db

import java.util.UUID

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.PlannerListOverallData
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.repo.local.db.entity.NotificationEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListOverallDataEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount
import ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity
import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity

/**
 * Arguments are positional, so their order must match the PlannerListEntity constructor. The name
 * and description values go in right before their modified flags.
 */
fun PlannerList.toPlannerListEntity() =
  PlannerListEntity(
    id,
    urlShare,
    urlJoin,
    name.value,
    name.modified,
    amount,
    description.value,
    description.modified,
    hash,
    sameUse,
    deleted,
    modified,
    isNotify,
    bought
  )

fun List<PlannerListWithItemCount>.toPlannerLists(): List<PlannerList> =
  map { it.toPlannerList() }

/**
 * Each PlannerListOverallDataEntity is turned into a planner plus at most one notification,
 * through the private mapper below.
 */
fun List<PlannerListOverallDataEntity>.totoPlannerListOverallDatas(): List<PlannerListOverallData> =
  map { it.toPlannerListOverallData() }

/**
 * The model's plannerName is stored in the entity's name field. toNotificationData does the
 * reverse mapping.
 */
fun NotificationData.toNotificationEntity() =
  NotificationEntity(
    plannerId = plannerId,
    name = plannerName,
    date = date,
    isEnable = isEnable,
    periodicity = periodicity
  )

fun NotificationEntity.toNotificationData() = NotificationData(
  plannerId = plannerId,
  plannerName = name,
  isEnable = isEnable,
  date = date,
  periodicity = periodicity
)

/**
 * Only the first joined notification is kept. An empty notification list gives a null notification
 * rather than an error.
 */
private fun PlannerListOverallDataEntity.toPlannerListOverallData(): PlannerListOverallData =
  PlannerListOverallData(plannerListEntity.toPlannerList(), notificationEntity.firstOrNull()?.toNotificationData())

/**
 * Name and description are rebuilt as Modifiable from their value and flag columns. itemsCount is
 * the joined itemCount, not a column of the planner.
 */
fun PlannerListWithItemCount.toPlannerList() =
  PlannerList(
    id = planner.id,
    urlShare = planner.urlShare,
    urlJoin = planner.urlJoin,
    name = Modifiable(planner.name, planner.isNameModified),
    description = Modifiable(planner.description, planner.isDescriptionModified),
    amount = planner.amount,
    sameUse = planner.sameUse,
    viewType = planner.viewType,
    bought = planner.bought,
    hash = planner.hash,
    isNotify = planner.isNotify,
    modified = planner.isModified,
    deleted = planner.isDeleted,
    itemsCount = itemCount
  )

/**
 * The tag's parentTagId is stored as systemTagId. toUserTag maps it back, so a round trip keeps
 * the parent link.
 */
fun UserTag.toUserTagEntity() =
  UserTagEntity(
    id = id,
    categoryId = categoryId,
    systemTagId = parentTagId,
    name = name,
    deleted = deleted
  )

fun UserTagEntity.toUserTag() =
  UserTag(
    id = id,
    categoryId = categoryId,
    parentTagId = systemTagId,
    name = name,
    deleted = deleted
  )

/**
 * A plain field copy. toSystemTag is its exact inverse.
 */
fun SystemTag.toSystemTagEntity() =
  SystemTagEntity(
    id = id,
    categoryId = categoryId,
    name = name,
    popular = popular
  )

fun SystemTagEntity.toSystemTag() =
  SystemTag(
    id = id,
    categoryId = categoryId,
    name = name,
    popular = popular
  )

// A new item created from a tag: every field is flagged as modified so it gets synced.
fun PlannerItemEntity(
  plannerId: String,
  tag: Tag
): PlannerItemEntity =
  PlannerItemEntity(
    id = UUID.randomUUID().toString(),
    plannerUuid = plannerId,
    tagId = tag.systemTagUuid,
    categoryUuid = tag.systemCategoryUuid,
    isCategoryUuidModified = true,
    name = tag.tagName,
    isNameModified = true,
    count = 1000L,
    isCountModified = true,
    isMeasureModified = true,
    isPriceModified = true,
    isNoteModified = true,
    isBoughtModified = true,
    isNew = true
  )
