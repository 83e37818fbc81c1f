/*
 * Accepts a birth year only when the current calendar year minus it is at least 18.
 */
package com.tordebex.core.ext

import java.util.Calendar

internal class AgeValidator : Validator<Int> {

  override fun validate(any: Int?): Boolean {
    val currentYear = Calendar.getInstance()[Calendar.YEAR]
    return (currentYear - any!!) >= 18
  }
}
