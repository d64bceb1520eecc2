/*
 * Sets up a java.util.logging logger that appends each message as a line to a text file in a
 * folder on external storage. setupLogger must run before log; until then, log drops messages
 * without error. Failures that are caught show a Toast and do not throw, and later steps still
 * run. Calling setupLogger again adds another handler to the same named logger, so each message is
 * then written once per call.
 */
package ua.com.garralor.common.util

import android.content.Context
import android.os.Environment
import android.widget.Toast
import java.io.File
import java.io.IOException
import java.util.logging.FileHandler
import java.util.logging.Logger

object FileLogger {

    private const val DIRECTORY_NAME = "store_logs"
    private const val LOG_NAME = "log.txt"

    private var logger: Logger? = null

    fun setupLogger(context: Context) {
        val folder = File(Environment.getExternalStorageDirectory(), DIRECTORY_NAME)
        if (!folder.exists()) {
            // mkdir makes only the last folder and does not create any missing parent.
            if (!folder.mkdir()) {
                Toast.makeText(context, "Can not create directory. Give storage permission", Toast.LENGTH_LONG).show()
            }
        }

        val file = File(folder, LOG_NAME)

        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                Toast.makeText(context, "IO exception while create file", Toast.LENGTH_LONG).show()
            }
        }

        try {
            // logger is set before the handler is built, so if the handler fails, log still
            // reaches a logger that has no file handler.
            logger = Logger.getLogger("AuchanLogger")
            // true opens in append mode, so lines from earlier runs stay in the file.
            val fileHandler = FileHandler(file.absolutePath, true).apply {
                formatter = LoggerFormatter()
            }
            logger!!.addHandler(fileHandler)
        } catch (ex: SecurityException) {
            Toast.makeText(context, "No permission added to start logger", Toast.LENGTH_SHORT).show()
        } catch (ex: IOException) {
            Toast.makeText(context, "IO exception while init logger", Toast.LENGTH_SHORT).show()
        }
    }

    fun log(message: String) {
        logger?.info(message)
    }

}
