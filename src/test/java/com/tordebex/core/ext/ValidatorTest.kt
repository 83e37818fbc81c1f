/*
 * Robolectric tests of the top-level validators that the sign-up, login and profile forms use.
 * Each rule is checked with inputs on both sides of its limit: email shape and null, password
 * length and blankness, name words and digits, phone length, and age from a birth year.
 */
package com.tordebex.core.ext

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The rules the sign-up, login and profile forms check their fields with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorTest {

    @Test
    fun emailNeedsAnAddressShape() {
        assertTrue(EMAIL_VALIDATOR.validate("user@mail.example"))
        // A missing domain fails, and null returns false rather than throwing.
        assertFalse(EMAIL_VALIDATOR.validate("user@"))
        assertFalse(EMAIL_VALIDATOR.validate(null))
    }

    @Test
    fun passwordNeedsEightCharactersThatAreNotBlank() {
        assertTrue(PASSWORD_VALIDATOR.validate("secret12"))
        // Seven characters fail and eight pass, but eight spaces fail despite their length.
        assertFalse(PASSWORD_VALIDATOR.validate("secret1"))
        assertFalse(PASSWORD_VALIDATOR.validate("        "))
    }

    @Test
    fun nameNeedsTwoWordsWithoutDigits() {
        // One word fails, and so does a digit in a word; "A B" has two words yet still fails, so
        // word count alone is not enough.
        assertTrue(NAME_VALIDATOR.validate("Sara Ali"))
        assertFalse(NAME_VALIDATOR.validate("Sara"))
        assertFalse(NAME_VALIDATOR.validate("Sara Al1"))
        assertFalse(NAME_VALIDATOR.validate("A B"))
    }

    @Test
    fun phoneNeedsNineCharacters() {
        // Nine digits pass, eight fail.
        assertTrue(PHONE_VALIDATOR.validate("512345678"))
        assertFalse(PHONE_VALIDATOR.validate("51234567"))
    }

    @Test
    fun ageCountsYearsFromTheBirthYear() {
        // The year is read at run time, so the limits track the calendar: a birth year 18 years
        // back passes and 17 fails, making 18 the lowest accepted age by year.
        val year = Calendar.getInstance()[Calendar.YEAR]
        assertTrue(AGE_VALIDATOR.validate((year - 18)))
        assertFalse(AGE_VALIDATOR.validate((year - 17)))
    }
}
