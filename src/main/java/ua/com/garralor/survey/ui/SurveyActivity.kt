package ua.com.garralor.survey.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.survey.R
import ua.com.garralor.survey.databinding.SurveyActivityBinding
import ua.com.garralor.survey.repo.Question
import ua.com.garralor.survey.ui.question.QuestionFragment

/**
 * Hosts [QuestionFragment] for the [Question] passed in the launching Intent.
 */
internal class SurveyActivity : BaseActivity<SurveyActivityBinding>(SurveyActivityBinding::inflate) {

  /**
   * Throws if the Intent has no extras or no "question" parcelable, so this activity must be
   * launched through start().
   */
  private fun getQuestion(): Question {
    val extras = intent.extras!!
    // API 33 added the typed getParcelable overload; older releases only have the untyped,
    // deprecated one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      extras.getParcelable("question", Question::class.java)!!
    } else {
      @Suppress("DEPRECATION")
      extras.getParcelable("question")!!
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Adds the fragment only on first creation; after recreation, when savedInstanceState is
    // non-null, the fragment manager restores it.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(R.id.root, QuestionFragment.new(getQuestion()))
      }
    }
  }

  companion object {
    /**
     * The "question" key here must match the key read in getQuestion().
     */
    internal fun start(ctx: Context, question: Question) {
      Intent(ctx, SurveyActivity::class.java)
        .putExtra("question", question)
        .let(ctx::startActivity)
    }
  }
}
