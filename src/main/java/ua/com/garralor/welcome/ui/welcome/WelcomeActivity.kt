/*
 * Runs the welcome flow. onCreate shows WelcomeFragment and points the action button at home. When
 * the fragment reports its know button tap, the activity attaches the onboarding pager, removes
 * the fragment with a slide and fades the button. After that, the presenter, built with this
 * activity as its parameter, drives the pages and the button through scrollPageToPosition and
 * setButtonState. Going home finishes the activity.
 */
package ua.com.garralor.welcome.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.common.extension.addDataSetObserver
import ua.com.garralor.common.extension.addOnPageSelected
import ua.com.garralor.common.extension.on
import ua.com.garralor.common.extension.removeWithTransactionApi
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.welcome.R
import ua.com.garralor.welcome.databinding.WelcomeActivityBinding
import ua.com.garralor.welcome.ui.welcome.WelcomeContract.ButtonState

internal class WelcomeActivity :
    BaseActivity<WelcomeActivityBinding>(WelcomeActivityBinding::inflate),
    WelcomeNavigator,
    WelcomeContract.View {

    private val mainProvider: MainProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * parametersOf(this) hands this activity to the presenter so it can call back into
     * WelcomeContract.View.
     */
    override val presenter: WelcomeContract.Presenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(parameters = createPresenterParams())
    }

    private val onBoardingAdapter by lazy { OnBoardingAdapter(supportFragmentManager) }
    private val inOutInterpolator by lazy {
        FastOutSlowInInterpolator()
    }

    private fun createPresenterParams(): () -> ParametersHolder = { parametersOf(this) }

    /**
     * Fades out over 300 ms after a 150 ms offset. presenter::onUpdateButtonState is passed as the
     * end callback, so the button's next state is requested after the fade.
     */
    private fun createAnimation(): Animation {
        return AnimationUtils
            .loadAnimation(this, android.R.anim.fade_out)
            .apply {
                duration = 300
                startOffset = 150
                interpolator = inOutInterpolator
                on(end = presenter::onUpdateButtonState)
            }
    }

    private fun createTransition(): Transition {
        return Slide(Gravity.END).apply {
            duration = 350
            startDelay = 150
            interpolator = inOutInterpolator
        }
    }

    private fun goToMain() {
        mainProvider.navToHome(this)
        finish()
    }

    /**
     * The data observer and page listener are attached before setItems, so the first
     * notifyDataSetChanged already sets the dot icons. setupWithViewPager rebuilds the tabs on
     * data changes, which is why the icons are reapplied from the observer.
     */
    private fun setupOnBoardings() {
        binding.welcomeViewPager.adapter = onBoardingAdapter
        onBoardingAdapter.addDataSetObserver(onItemsChanged = ::updateBottomDotIndicators)
        binding.welcomeViewPager.addOnPageSelected(onSelected = presenter::onPageChanged)
        binding.welcomeDotTabLayout.setupWithViewPager(binding.welcomeViewPager)
        onBoardingAdapter.setItems(presenter.getOnBoardings())
    }

    /**
     * The delayed transition must begin before the visibility change, or the onboarding container
     * would appear without the slide.
     */
    private fun swapContent() {
        binding.welcomeActionsBtn.setAnimation(createAnimation())
        removeWithTransactionApi(R.id.welcomeContainer)
        TransitionManager.beginDelayedTransition(binding.welcomeContainer, createTransition())
        binding.welcomeOnboardingContainer.visibility = VISIBLE
        binding.welcomeActionsBtn.animate()
    }

    /**
     * lastPosition holds the tab count, so each tab from 0 to count minus 1 gets the dot selector.
     * With zero tabs nothing happens.
     */
    private fun updateBottomDotIndicators() {
        val lastPosition = binding.welcomeDotTabLayout.tabCount
        repeat(lastPosition) { position ->
            binding.welcomeDotTabLayout.getTabAt(position)?.setIcon(ua.com.garralor.common.R.drawable.bg_dot_selector)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replace(WelcomeFragment.new(this), R.id.welcomeContainer)
        presenter.setAppLaunchedBefore()

        binding.welcomeActionsBtn.setOnClick(::goToMain)
    }

    override fun onKnowButtonClick() {
        // Clearing the home handler makes taps during the swap do nothing until the presenter sets
        // a new button state.
        binding.welcomeActionsBtn.setOnClick(null)
        setupOnBoardings()
        swapContent()
    }

    override fun scrollPageToPosition(position: Int) {
        binding.welcomeDotTabLayout.getTabAt(position)?.select()
    }

    /**
     * In both states the text colour is set to red after the text and handler.
     */
    override fun setButtonState(state: ButtonState) {
        binding.welcomeActionsBtn.apply {
            when (state) {
                ButtonState.COMPLETE -> {
                    setText(R.string.welcome_action_complete)
                    setOnClick(::goToMain)
                }
                ButtonState.NEXT -> {
                    setText(R.string.welcome_action_next)
                    setOnClick(presenter::onNextOnBoardingClick)
                }
            }
            setTextColorRes(ua.com.garralor.common.R.color.red)
        }
    }

    companion object {

        fun start(activity: Activity) {
            val starter = Intent(activity, WelcomeActivity::class.java)
            // NO_HISTORY keeps this activity off the back stack once the user leaves it.
            starter.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            activity.startActivity(starter)
        }

    }
}
