package ua.com.garralor.planner.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.planner.PlannerProviderImpl
import ua.com.garralor.planner.analytics.CreatePlannerListAnalytics
import ua.com.garralor.planner.analytics.PlannerContainerAnalytics
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.local.InMemoryStorage
import ua.com.garralor.planner.repo.local.LocalStorage
import ua.com.garralor.planner.repo.local.SharedPrefs
import ua.com.garralor.planner.repo.local.StringProvider
import ua.com.garralor.planner.repo.local.db.Db
import ua.com.garralor.planner.repo.local.db.DbStorage
import ua.com.garralor.planner.repo.remote.RemoteStorage
import ua.com.garralor.planner.service.SameUseUpdateService
import ua.com.garralor.planner.service.SyncService
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkViewModel
import ua.com.garralor.planner.ui.addtag.container.TagViewModel
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaInteractor
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaPresenter
import ua.com.garralor.planner.ui.addtag.extend.tab.category.TabCategoryViewModel
import ua.com.garralor.planner.ui.addtag.extend.tab.popular.TabPopularInteractor
import ua.com.garralor.planner.ui.addtag.extend.tab.popular.TabPopularPresenter
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserInteractor
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserPresenter
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerInteractor
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerPresenter
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleInteractor
import ua.com.garralor.planner.ui.addtag.simple.TagSimplePresenter
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListInteractor
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListPresenter
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryViewModel
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemInteractor
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagInteractor
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter
import ua.com.garralor.planner.ui.list.PlannerListInteractor
import ua.com.garralor.planner.ui.list.PlannerListViewModel
import ua.com.garralor.planner.ui.list.menu.BottomMenuPresenter
import ua.com.garralor.planner.ui.main.PlannerMainInteractor
import ua.com.garralor.planner.ui.main.PlannerMainViewModel
import ua.com.garralor.planner.ui.manager.PlannerManagerPresenter
import ua.com.garralor.planner.ui.qrcode.share.SharePlannerListByQrCodeViewModel
import ua.com.garralor.planner.ui.reminder.ReminderInteractor
import ua.com.garralor.planner.ui.reminder.ReminderPresenter
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaContract
import ua.com.garralor.planner.ui.addtag.extend.tab.popular.TabPopularContract
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserContract
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerContract
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListContract
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemContract
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagContract
import ua.com.garralor.planner.ui.list.menu.BottomMenuContract
import ua.com.garralor.planner.ui.manager.PlannerManagerContract
import ua.com.garralor.planner.ui.reminder.ReminderContract

/**
 * Qualifiers that keep the planner's Localize and TutorialStorage apart from other modules' ones.
 */
val LOCALIZE = named("planner_localize")
val TUTORIAL_STORAGE = named("planner_tutorial_storage")

/**
 * The planner's definitions. Screens pass themselves (and, for the list menu, the list id) as
 * parameters, so each presenter is bound to the view that asked for it. The Localize is registered
 * whether the module is enabled or not.
 */
fun DiModules(enabled: Boolean): List<Module> = listOf(
    (if (enabled) DiModule() else module {}).apply {
        single(LOCALIZE) { ua.com.garralor.common.sdk.Localize(this, AppModuleKey.PLANER) } bind Localize::class
    }
)

private fun DiModule() = module {
    single { WorkManager.getInstance(androidContext()) }
    single { StringProvider(androidContext().resources) }
    single { SharedPrefs(androidContext()) }
    single(TUTORIAL_STORAGE) { TutorialStorage(get<SharedPrefs>()) }
    single { LocalStorage(DbStorage(Db(androidContext())), get(), InMemoryStorage()) }
    single { RemoteStorage(get(RETROFITER_AUTH)) }
    single { ModuleRepo(get(), get(), get(), get()) }
    single { PlannerProviderImpl(get()) } bind PlannerProvider::class
    single { SyncService(get(), get()) }
    single { SameUseUpdateService(get(), get()) }
    single { PlannerContainerAnalytics() }
    single { CreatePlannerListAnalytics() }

    viewModel { PlannerMainViewModel(PlannerMainInteractor(get(), get(), get()), get(LOCALIZE), get()) }
    viewModel { PlannerListViewModel(PlannerListInteractor(get(), get(), get()), get()) }
    viewModel { AddPlanerListByLinkViewModel(get()) }
    viewModel { TagViewModel(get(), get()) }
    viewModel { TabCategoryViewModel(get(), get()) }
    viewModel { (categoryId: String) -> ChooseCategoryViewModel(categoryId, get()) }
    viewModel { (listId: String) -> SharePlannerListByQrCodeViewModel(listId, get(LOCALIZE), get(), get()) }

    factory<PlannerManagerContract.Presenter> { params -> PlannerManagerPresenter(params.get(), get()) }
    factory<BottomMenuContract.Presenter> { params -> BottomMenuPresenter(params[1], params[0], get(), get()) }
    factory<EditPlannerItemContract.Presenter> { params -> EditPlannerItemPresenter(params.get(), EditPlannerItemInteractor(get(), get()), get()) }
    factory<ReminderContract.Presenter> { params -> ReminderPresenter(params.get(), ReminderInteractor(get(), get())) }
    factory<DrataTiaContract.Presenter> { params -> DrataTiaPresenter(params.get(), DrataTiaInteractor(get())) }
    factory<TagSimpleContract.Presenter> { params -> TagSimplePresenter(params.get(), TagSimpleInteractor(get(), get())) }
    factory<TabPopularContract.Presenter> { params -> TabPopularPresenter(params.get(), TabPopularInteractor(get())) }
    factory<TabUserContract.Presenter> { params -> TabUserPresenter(params.get(), TabUserInteractor(get())) }
    factory<AddTagWithScannerContract.Presenter> { params -> AddTagWithScannerPresenter(params.get(), AddTagWithScannerInteractor(get()), get(), get()) }
    factory<AddToPlannerListContract.Presenter> { params -> AddToPlannerListPresenter(params.get(), AddToPlannerListInteractor(get())) }
    factory<EditUserTagContract.Presenter> { params -> EditUserTagPresenter(params.get(), EditUserTagInteractor(get(), get()), get()) }
}
