/*
 * Static helpers for hashing and time display. generateUniqueHash builds a string from the user id
 * and the current time and passes it to the private hashString, its only caller here.
 * convertTo12Hours reformats a clock string, and countDownTimer starts a one-second CountDownTimer
 * that writes the remaining time into a given TextView.
 */
package com.tordebex.core.utils

import android.os.Build
import android.os.CountDownTimer
import android.widget.TextView
import androidx.annotation.RequiresApi
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Common {
    companion object {
        /**
         * Returns the SHA-256 of the string's UTF-8 bytes as lowercase hex, two digits per byte,
         * so the result is always 64 characters.
         */
        private fun hashString(input: String): String {
            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            val result = StringBuilder(bytes.size * 2)
            bytes.forEach {
                result.append(String.format("%02x", it))
            }
            return result.toString()
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun convertTo12Hours(militaryTime: String): String {
            val simpleDateFormat1: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // For example "14:30:00" becomes "02:30" followed by the locale's PM marker.
            val simpleDateFormat2 = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            // The lenient default parser reads the hour with the 24-hour "HH" field. The input
            // string is returned unchanged only when parse gives null.
            val date: Date? = simpleDateFormat1.parse(militaryTime)
            val out = date?.let { simpleDateFormat2.format(it) }
            return out ?: militaryTime
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun countDownTimer(countdownTimerText: TextView, time: String): CountDownTimer {
            // The duration is the input's time of day measured from midnight, not from now, so
            // "01:30:00" gives 5,400,000 ms, a 90 minute countdown; LocalTime.parse takes ISO text
            // such as "01:30" or "01:30:00".
            val targetTime = LocalTime.parse(time)
            val currentTime = LocalTime.MIDNIGHT
            val diff: Long = ChronoUnit.MILLIS.between(currentTime, targetTime)
            val milli1 = diff.toString().replace("-", "").toLong()
            // Returned so the caller can cancel it when it starts another or its view goes.
            return object : CountDownTimer(milli1, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Prints days, hours, minutes and seconds, and each later field subtracts what
                    // the coarser units already hold; with 5,400,000 ms left it shows 00:01:30:00,
                    // and the first field stays 00 for durations under a day.
                    val hms = String.format(
                        "%02d:%02d:%02d:%02d",
                        TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                TimeUnit.DAYS.toHours(
                                    TimeUnit.MILLISECONDS.toDays(
                                        millisUntilFinished
                                    )
                                ),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(
                                        millisUntilFinished
                                    )
                                ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinished
                                    )
                                )
                    )
                    countdownTimerText.text = hms
                }

                override fun onFinish() {
                    countdownTimerText.text = "00:00"

                }
            }.start()
        }

        /**
         * The seed is "Android", the id and the epoch millis, so the same user in the same
         * millisecond gets the same hash.
         */
        fun generateUniqueHash(userId: Int): String {
            val uniqueTime = "Android${userId}${Calendar.getInstance().timeInMillis}"
            return hashString(uniqueTime)
        }
    }
}
