package ua.com.garralor.common.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A view model whose screen texts come from getTexts; when observeable they are loaded in
 * prepareDataAsync and posted to observers of observeScreenTexts.
 */
abstract class CommonLocalizedViewModel<T>(private val observeable: Boolean = false) : CommonViewModel() {
    protected val screenTexts = MutableLiveData<T>()

    abstract suspend fun getTexts(): T

    override suspend fun prepareDataAsync() {
        super.prepareDataAsync()
        if (observeable) screenTexts.postValue(getTexts())
    }

    fun observeScreenTexts(): LiveData<T> = screenTexts

    fun getScreenTexts(): LiveData<T> = screenTexts
}
