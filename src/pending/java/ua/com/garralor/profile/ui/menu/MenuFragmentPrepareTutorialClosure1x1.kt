/*
 * Supplies the fragment with a function that fetches TutorialStorage from the Koin root scope.
 */
package ua.com.garralor.profile.ui.menu

import org.koin.android.ext.android.getKoin

import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.profile.di.TUTORIAL_STORAGE

/**
 * Resolves [TutorialStorage] from the Koin root scope.
 */
internal class MenuFragmentPrepareTutorialClosure1x1(
    private val fragment: MenuFragment,
) : () -> TutorialStorage {
    /**
     * Lookup uses the TUTORIAL_STORAGE qualifier with no parameters, so only the storage
     * registered under that qualifier is returned.
     */
    override fun invoke(): TutorialStorage = fragment.getKoin().rootScope.get(TUTORIAL_STORAGE, null)
}
