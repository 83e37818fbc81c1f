package app.banner

/**
 * Told by the main activity when the signed-in user turns out to be a corporate user, so the
 * screen reloads its content for that user.
 */
interface CorporateListener {
    fun reload()

    fun onCorporateUser() = reload()
}
