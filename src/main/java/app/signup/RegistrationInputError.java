/*
 * Enumerates the registration form fields whose input can be flagged invalid.
 */
package app.signup;

public enum RegistrationInputError {
    INVALID_NAME, INVALID_EMAIL, INVALID_PASSWORD, INVALID_CONF_PASSWORD, INVALID_COUNTRY, INVALID_PHONE, INVALID_ADDRESS
}
