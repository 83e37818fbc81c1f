/*
 * Checks a phone number with libphonenumber and returns true only when it parses, is typed as
 * MOBILE and passes isValidNumber.
 */
package com.tordebex.core.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object PhoneValidation {

    fun isPhoneNumberValid(phoneNumber: String?, countryCode: String? = null): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumberProto: Phonenumber.PhoneNumber =
                phoneNumberUtil.parse(phoneNumber, countryCode)
            val phoneType = phoneNumberUtil.getNumberType(phoneNumberProto)
            // A number the library types as FIXED_LINE_OR_MOBILE fails this equality check and is
            // rejected.
            if (phoneType == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                return phoneNumberUtil.isValidNumber(phoneNumberProto)
            }
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
        }
        return false
    }
}
