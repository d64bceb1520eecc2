/*
 * Shows a tappable green card inviting the user to a survey, driven by a view model obtained
 * through Koin. The public composable draws the card only while the view model's visibility flow
 * holds true, passes the view model's submit as the click handler, and listens for navigation
 * events that open SurveyActivity with the carried question. The private overload only lays out
 * the card's three localized text lines.
 */
package ua.com.garralor.survey.ui.prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel
import ua.tortevio.core.ui.compose.theme.greenColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.survey.R
import ua.com.garralor.survey.ui.SurveyActivity

@Composable
public fun Prompt() {
  val vm = koinViewModel<PromptViewModel>()
  val ctx = LocalContext.current

  // Keyed on a constant, so collection starts once when Prompt enters composition and is cancelled
  // when it leaves, rather than restarting on each recomposition.
  LaunchedEffect(true) {
    vm.navFlow.collectLatest { nav ->
      when (nav) {
        is PromptNav.ToSurvey -> SurveyActivity.start(ctx, nav.question)
      }
    }
  }

  // When the flag is false nothing is emitted, so the prompt takes no space in its parent.
  if (vm.visibleFlow.collectAsState().value) {
    Prompt(onClick = vm::submit)
  }
}

@Composable
private fun Prompt(onClick: () -> Unit) {
  val backgroundColor = greenColor

  // Also reused at 10% alpha as the background of the submit pill below.
  val textColor = Color.White

  Card(
    onClick = onClick,
    colors = CardDefaults.cardColors(
      containerColor = backgroundColor,
      contentColor = textColor
    )
  ) {
    Column(
      modifier = Modifier.fillMaxWidth()
        .padding(
          horizontal = 18.dp,
          vertical = 14.dp
        ),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = R.string.survey_prompt_title.localizeR(),
        fontWeight = FontWeight.W900,
        fontSize = 16.sp,
        lineHeight = 19.sp
      )
      Text(
        text = R.string.survey_prompt_desc.localizeR(),
        modifier = Modifier.padding(
          top = 16.dp
        ),
        fontWeight = FontWeight.W500,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        textAlign = TextAlign.Center
      )
      // Padding before the clip acts as a top margin outside the pill, while padding after the
      // background adds space inside the pill around the text.
      Text(
        text = R.string.survey_prompt_submit.localizeR(),
        modifier = Modifier.padding(
          top = 16.dp
        ).clip(CircleShape).background(
          textColor.copy(
            alpha = 0.1f
          )
        ).padding(
          horizontal = 16.dp,
          vertical = 4.dp
        ),
        fontWeight = FontWeight.W500,
        fontSize = 12.sp,
        lineHeight = 16.sp
      )
    }
  }
}
