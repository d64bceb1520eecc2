/*
 * Schedules one survey question and hands it to a consumer. onStart launches a loop on the main
 * scope that waits until both seven days after the first recorded launch and the question's
 * frequency in days since the last survey have passed, then sends the question over a rendezvous
 * channel. The send suspends the loop until consumeSurvey, which polls without waiting, takes the
 * question. hasSurveyFlow is true only while that send is pending.
 */
package ua.com.garralor.survey.service

import com.github.michaelbull.result.get
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.survey.analytics.SurveyAnalytics
import ua.com.garralor.survey.repo.ModuleRepo
import ua.com.garralor.survey.repo.Question

/**
 * Seven days in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000.
 */
private val APP_INITIAL_DELAY = 1000L * 60 * 60 * 24 * 7

internal class SurveyTriggerService(
    private val moduleRepo: ModuleRepo,
    private val analytics: SurveyAnalytics,
    exceptionHandler: ExceptionHandler,
) {

    private val coroutineScope: CoroutineScope =
        MainScope() + exceptionHandler.tag("SurveyTriggerService")

    private val triggerChannel = Channel<Question>()
    val hasSurveyFlow = MutableStateFlow(false)

    private suspend fun getAppInitialTriggerTime(): Long {
        val now = System.currentTimeMillis()
        // The first call stores the current time, so later calls and restarts measure from the
        // same start.
        val initialTime = moduleRepo.getInitialTime() ?: run {
            moduleRepo.setInitialTime(now)
            now
        }

        return APP_INITIAL_DELAY + initialTime
    }

    /**
     * Null until a survey time is recorded, leaving only the initial delay in force; a frequency
     * of 30 adds 2,592,000,000 ms.
     */
    private suspend fun getNextTriggerTime(question: Question): Long? {
        return moduleRepo.getLastSurveyTime()?.let { lastSurveyTime ->
            TimeUnit.DAYS.toMillis(question.frequency.toLong()) + lastSurveyTime
        }
    }

    fun consumeSurvey(): Question? = triggerChannel.tryReceive().getOrNull()

    fun onStart() {
        coroutineScope.launch {
            val questions = moduleRepo.getQuestions().get() ?: emptyList()
            // Only the first question is used, and with none the loop never starts.
            val question = questions.firstOrNull() ?: return@launch

            // The initial time is never null, so there is always a maximum; a target already past
            // gives a non-positive delay, which returns at once.
            while (true) {
                // Wait until the later of the initial delay and the question's frequency has passed
                listOfNotNull(
                    getAppInitialTriggerTime(),
                    getNextTriggerTime(question),
                ).maxOrNull()?.let { delay(it - System.currentTimeMillis()) }

                hasSurveyFlow.value = true
                triggerChannel.send(question)
                analytics.logShowSurvey()
                hasSurveyFlow.value = false
                // Storing the time after the send makes the next cycle wait the full frequency
                // from when the question was taken.
                moduleRepo.setLastSurveyTime(System.currentTimeMillis())
            }
        }
    }
}
