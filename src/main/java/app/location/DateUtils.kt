package app.location

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class DateUtils {
    companion object Helper {
        /**
         * Returns null when the input does not match the pattern. The quoted 'Z' is a literal, so
         * the time zone is set to UTC explicitly.
         */
        private fun parseDate(inputDate: String): Date? {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            var date: Date? = null
            try {
                date = inputDateFormat.parse(inputDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return date
        }

        fun formatDate(inputDate: String): String {
            val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
            // Unparseable input gives an empty string instead of throwing.
            val date: Date = parseDate(inputDate) ?: return ""
            return outputDateFormat.format(date)
        }

        fun formatTime(inputDate: String): String {
            // Twelve-hour clock with marker, so "14:07" prints as "02:07 PM".
            val outputTimeFormat = SimpleDateFormat("hh:mm a", Locale.US)
            val date: Date = parseDate(inputDate) ?: return ""
            return outputTimeFormat.format(date)
        }
    }
}
