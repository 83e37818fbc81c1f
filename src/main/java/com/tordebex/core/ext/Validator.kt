package com.tordebex.core.ext

fun interface Validator<T> {
    fun validate(any: T?): Boolean
}

/**
 * The in T bound lets a Validator<CharSequence> check a String or a nullable String, and a null
 * receiver reaches validate as null.
 */
inline fun <T> T?.validate(validator: Validator<in T>): Boolean =
    validator.validate(this)

val EMAIL_VALIDATOR: Validator<CharSequence> = EmailValidator()
val NAME_VALIDATOR: Validator<CharSequence> = NameValidator()
val AGE_VALIDATOR: Validator<Int> = AgeValidator()
val PASSWORD_VALIDATOR: Validator<CharSequence> = PasswordValidator()

val OLD_PASSWORD_VALIDATOR: Validator<CharSequence> = OldPasswordValidator()

val PHONE_VALIDATOR: Validator<CharSequence> = PhoneValidator()

/** The same check with the value as an argument. */
@JvmName("validateValue")
fun <T> validate(value: T?, validator: Validator<in T>): Boolean = validator.validate(value)
