/*
 * Formats each record as one line: the date, then the level name, then the message text.
 */
package ua.com.garralor.common.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.SimpleFormatter

internal class LoggerFormatter : SimpleFormatter() {

    @Synchronized override fun format(record: LogRecord?): String {
        // A null record gives an empty string, not a line.
        if (record == null) return ""
        // The raw message is used, so any parameters are not filled in.
        return "${DATE_FORMAT.format(record.millis)} ${record.level?.name ?: Level.ALL.name} ${record.message}\n"
    }

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.UK)
    }

}
