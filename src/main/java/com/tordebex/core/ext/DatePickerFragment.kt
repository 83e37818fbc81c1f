/*
 * Shows a date picker dialog that starts on a passed date, or on the fallback fields when none is
 * given. The picked date goes back to the parent fragment as string extras in an Intent. The
 * constructor turns the passed one-based month into the zero-based month the dialog uses.
 * onDateSet turns it back and pads month and day to two digits. When fromReservation is set, days
 * before today cannot be picked.
 */
package com.tordebex.core.ext

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment

class DatePickerFragment(
    passedYear: Int? = null,
    passedMonth: Int? = null,
    passedDay: Int? = null,
    private val fromReservation: Boolean =
        false
) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    /**
     * One builder is reused for both padded parts, so it is cleared before each part is built.
     */
    var stringBuilder = StringBuilder()
    private var year = 1990
    private var month = 1
    private var day = 1

    companion object {
        const val EXTRA_YEAR = "YEAR"
        const val EXTRA_MONTH = "MONTH"
        const val EXTRA_DAY = "DAY"
    }

    init {
        // keep the fallback date when no value is passed (e.g. on re-creation by the system)
        passedYear?.let { year = it }
        // The passed month is one-based, and subtracting one gives the dialog's zero-based index,
        // so 12 becomes 11 for December.
        passedMonth?.let { month = it - 1 }
        passedDay?.let { day = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)
        /** bind a min date to calendar in case user comes from reservation screen to disable back dated dates */
        if (fromReservation) {
            // Sets the earliest selectable moment to one second before now, which keeps today
            // selectable and disables earlier days.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        }
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val intent = Intent()
        val editMonth: String
        val editDay: String
        // The builder still holds the day text from the previous selection, so it must be emptied
        // first.
        stringBuilder.clear()
        // The month arrives zero-based: index 2 becomes 3 and is padded to "03", while index 10
        // becomes "11".
        if (month + 1 < 10) {
            stringBuilder.append("0").append((month + 1).toString())
            editMonth = stringBuilder.toString()
        } else {
            stringBuilder.append((month + 1).toString())
            editMonth = stringBuilder.toString()
        }
        if (dayOfMonth < 10) {
            stringBuilder.clear()
            stringBuilder.append("0").append(dayOfMonth)
            editDay = stringBuilder.toString()
        } else {
            stringBuilder.clear()
            stringBuilder.append(dayOfMonth)
            editDay = stringBuilder.toString()
        }

        // The year is sent unpadded, and all three extras are strings.
        intent.putExtra(EXTRA_YEAR, "$year")
        intent.putExtra(EXTRA_MONTH, editMonth)
        intent.putExtra(EXTRA_DAY, editDay)
        // The result goes to the parent fragment's onActivityResult with targetRequestCode; with
        // no parent fragment, nothing is delivered.
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

}
