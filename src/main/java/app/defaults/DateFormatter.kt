/*
 * Formats chat timestamps, showing only the time for today and the full date otherwise.
 */
package app.defaults

import java.text.DateFormat
import java.util.Calendar

object DateFormatter {
    val dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    /**
     * For example, a timestamp from earlier today prints as the short time alone, while one from
     * yesterday also prints the long date.
     */
    fun formatTimestamp(timestamp: Long): String {
        val today = System.currentTimeMillis()
        val date = Calendar.getInstance().apply { timeInMillis = timestamp }
        val dateFormat = if (isSameDay(timestamp, today)) timeFormat else dateTimeFormat
        return dateFormat.format(date.time)
    }

    /**
     * Compares year, month and day of month in the default Calendar's time zone, so two instants a
     * minute apart across local midnight count as different days.
     */
    fun isSameDay(a: Long, b: Long): Boolean {
        val calA = Calendar.getInstance().apply { timeInMillis = a }
        val calB = Calendar.getInstance().apply { timeInMillis = b }
        return calA[Calendar.YEAR] == calB[Calendar.YEAR] &&
                calA[Calendar.MONTH] == calB[Calendar.MONTH] &&
                calA[Calendar.DAY_OF_MONTH] == calB[Calendar.DAY_OF_MONTH]
    }
}

/**
 * The time of a chat section header, as DateFormatter.formatTimestamp shows it.
 */
fun Long.toTimeString(): String = DateFormatter.formatTimestamp(this)
