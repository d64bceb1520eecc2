/*
 * Exposes categories as a Flowable backed by a BehaviorProcessor, which hands each new subscriber
 * the latest list. The processor is created lazily on first access, and from then on every list
 * from categoryProvider.categoriesFlow is pushed into it with onNext.
 */
package ua.com.garralor.planner.repo.external

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.util.coroutines.observeForever

class ExternalDataProvider(private val categoryProvider: CategoryProvider) {

    val categories: Flowable<List<Category>>
        get() = categoryListProcessor

    private val categoryListProcessor: BehaviorProcessor<List<Category>> by lazy { initListProcessor() }

    private fun initListProcessor() = BehaviorProcessor.create<List<Category>>().apply {
        categoryProvider.categoriesFlow.observeForever { onNext(it) }
    }

}
