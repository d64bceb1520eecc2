/*
 * Shows a modal notice stating a working-hours range that closes only when its OK button is
 * pressed. WorkTimeDialog wraps the shared WorkTime body in a rounded Surface inside a Dialog. The
 * preview renders the same body without a dialog, using a model whose start and end are 10 and 22
 * hours. The message is a string template filled with the model's start and end times. The OK
 * button calls the model's onOk callback and then the caller's dismiss lambda. The caller decides
 * whether the dialog is shown, so dismiss must remove it from composition.
 */
package ua.com.garralor.valsarex.ui.express.worktime

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.soywiz.klock.Time
import com.soywiz.klock.hours

import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.com.garralor.core.data.format
import ua.com.garralor.valsarex.R

/**
 * Renders the body directly, without Dialog, so the preview shows it inline.
 */
@Preview
@Composable
private fun WorkTimeDialog_Preview() {
    AppTheme {
        WorkTime(
            modifier = Modifier,
            model = WorkTimeModel(
                start = Time(10.hours),
                end = Time(22.hours),
                onOk = {}
            ),
            dismiss = {}
        )
    }
}

@Composable
fun WorkTimeDialog(
	model: WorkTimeModel,
	dismiss: () -> Unit
) {
	// Outside taps and back presses are ignored; the dialog closes only via the button
	Dialog(
		onDismissRequest = {}
	) {
		Surface(shape = RoundedCornerShape(8.dp)) {
			WorkTime(
				modifier = Modifier.padding(16.dp),
				model = model,
				dismiss = dismiss
			)
		}
	}
}

@Composable
private fun WorkTime(
	modifier: Modifier,
	model: WorkTimeModel,
	dismiss: () -> Unit
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			Image(
				painter = painterResource(id = R.drawable.mc_warning_36),
				contentDescription = null
			)

			Spacer(modifier = Modifier.size(20.dp))

			val message = stringResource(id = R.string.valsarex_worktime_message)
			Text(
				text = remember {
					// Because remember has no keys, the text is built once and kept across
					// recompositions. Start and end fill the template's placeholders in that
					// order.
					message.format(model.start.format(), model.end.format())
				},
				fontSize = 15.sp
			)
		}

		Spacer(modifier = Modifier.height(16.dp))

		// onOk runs before the caller is told to close the dialog.
		PrimaryButton(
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(id = ua.com.garralor.common.R.string.base_positive_action_text_ok),
			onClick = {
				model.onOk()
				dismiss()
			}
		)
	}
}
