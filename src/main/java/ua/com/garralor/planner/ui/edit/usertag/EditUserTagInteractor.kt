package ua.com.garralor.planner.ui.edit.usertag

import io.reactivex.Completable
import io.reactivex.Single
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.UserTag

/**
 * Holds the tag being edited: getUserTag loads it, the name and category changes are kept on it
 * until updateUserTag writes it and marks the user tags as changed for the next upload.
 */
class EditUserTagInteractor(
    override val repo: ModuleRepo,
    private val categoryProvider: CategoryProvider,
) : EditUserTagContract.Interactor {

    private var userTag: UserTag? = null

    override fun getUserTag(userTagUuid: String): Single<Pair<UserTag, Category>> =
        repo.getUserTag(userTagUuid).firstOrError()
            .doOnSuccess { userTag = it }
            .map { it to categoryProvider.getCategory(it.categoryId) }

    /** The chosen category becomes the tag's category. */
    override fun getCategory(categoryUuid: String): Single<Category> =
        Single.fromCallable { categoryProvider.getCategory(categoryUuid) }
            .doOnSuccess { category -> userTag?.categoryId = category.id }

    override fun updateUserTag(): Completable = Completable.fromAction {
        userTag?.let {
            repo.updateUserTag(it)
            repo.updateUserTagChangedStatus()
        }
    }

    override fun markUserTagAsDeleted(): Completable = Completable.fromAction {
        userTag?.let {
            repo.markUserTagAsDeleted(it.id)
            repo.updateUserTagChangedStatus()
        }
    }

    override fun updateTagName(name: String) {
        userTag?.name = name
    }

    override fun getProductInfo(): Single<ProductInfo> = Single.fromCallable {
        val tag = requireNotNull(userTag)
        ProductInfo(name = tag.name, categoryId = tag.categoryId, systemTagId = tag.parentTagId)
    }
}
