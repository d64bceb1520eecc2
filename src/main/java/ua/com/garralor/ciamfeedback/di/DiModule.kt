package ua.com.garralor.ciamfeedback.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.CiamFeedbackProviderImpl
import ua.com.garralor.ciamfeedback.repo.ModuleRepo
import ua.com.garralor.ciamfeedback.repo.local.LocalStorage
import ua.com.garralor.ciamfeedback.repo.local.db.Db
import ua.com.garralor.ciamfeedback.repo.local.db.DbStorage
import ua.com.garralor.ciamfeedback.repo.remote.RemoteStorage
import ua.com.garralor.ciamfeedback.ui.category.CategoryListViewModel
import ua.com.garralor.ciamfeedback.ui.contactus.ContactUsViewModel
import ua.com.garralor.ciamfeedback.ui.feedback.FeedbackViewModel
import ua.com.garralor.ciamfeedback.ui.subcategory.SubCategoriesViewModel
import ua.com.garralor.ciamfeedback.ui.success.SuccessViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.CiamFeedbackProvider
import ua.com.garralor.common.module.AppModuleKey

val LOCALIZE: StringQualifier = named("localize_ciam_feedback")

// A disabled module still registers its localization.
fun DiModule(enabled: Boolean): Module = if (enabled) module {
    single(LOCALIZE) { ua.com.garralor.common.sdk.Localize(this, AppModuleKey.CIAM_FEEDBACK) } bind Localize::class
    single { CiamFeedbackProviderImpl() } bind CiamFeedbackProvider::class
    single { Db(androidContext()) }
    single { LocalStorage(androidContext(), DbStorage(get())) }
    single { ModuleRepo(get(), RemoteStorage(get(RETROFITER_COMMON))) }
    factory { CategoryListViewModel(get(LOCALIZE), get(), get()) }
    // The category (and for the form, the subcategory) come as parameters from the screen's arguments.
    factory { (categoryId: Long) -> SubCategoriesViewModel(categoryId, get()) }
    factory { (categoryId: Long, subCategoryId: Long) ->
        FeedbackViewModel(categoryId, subCategoryId, get(), get(LOCALIZE), get(), get())
    }
    factory { ContactUsViewModel() }
    factory { SuccessViewModel() }
} else module {
    single(LOCALIZE) { ua.com.garralor.common.sdk.Localize(this, AppModuleKey.CIAM_FEEDBACK) } bind Localize::class
}
