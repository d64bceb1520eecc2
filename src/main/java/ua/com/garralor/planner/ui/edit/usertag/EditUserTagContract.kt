/*
 * Declares the view, presenter and interactor roles for editing a user tag. The interactor loads a
 * tag with its category as one RxJava Single of a Pair, and updates or marks the tag deleted
 * through Completable calls. Showing on the map is split: onShowOnMapClick takes no arguments,
 * while proceedShowOnMap takes a Context and ProductInfo.
 */
package ua.com.garralor.planner.ui.edit.usertag

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.BaseContract

interface EditUserTagContract {

    interface View : BaseContract.View<Presenter> {

        fun showError(message: String)

        fun showUserTagInfo(tagData: UserTagViewModel)
        fun chaneConfirmViewState(isEnabled: Boolean)

        fun updateUserCategory(tagData: UserTagViewModel)
        fun showOnMap(info: ProductInfo)
        fun close()
    }

    interface Presenter : BaseContract.Presenter {

        fun getData(userTagUuid: String)
        fun onTagNameChanged(newName: String)
        fun onCategoryClick(context: AppCompatActivity)
        fun onConfirmClicked()
        fun onDeleteItemClicked()

        fun isShowOnMapEnabled(): Boolean
        fun onShowOnMapClick()

        fun onItemCategoryChanged(categoryUuid: String)
        fun proceedShowOnMap(context: Context, info: ProductInfo)
    }

    interface Interactor : BaseContract.Interactor {

        fun getUserTag(userTagUuid: String): Single<Pair<UserTag, Category>>

        fun getCategory(categoryUuid: String): Single<Category>
        /**
         * These calls take no tag uuid, so the tag they act on is held by the implementation.
         */
        fun updateUserTag(): Completable
        fun markUserTagAsDeleted(): Completable

        fun updateTagName(name: String)


        fun getProductInfo(): Single<ProductInfo>
    }
}
