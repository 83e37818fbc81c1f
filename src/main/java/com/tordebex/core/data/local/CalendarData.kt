package com.tordebex.core.data.local

/**
 * One cell of the booking calendar: the day of month as text ("" for the blank cells before the
 * first day) and its state.
 */
data class CalendarData(
    val day: String,
    var isSelected: Boolean = false,
    var isAvailableDay: Boolean = false,
    var isToday: Boolean = false
)
