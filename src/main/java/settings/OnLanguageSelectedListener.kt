package settings

/** Told the language code ("en" or "ar") picked in app.hilt.LanguageDialog. */
interface OnLanguageSelectedListener {
    fun onLanguageSelected(languageType: String)
}
