package favourites

/**
 * Set when a favourite changes on another screen, so a favourites list reloads on its next resume.
 */
object FavouritesRefreshState {
    private var refreshRequired = false

    fun refreshRequired(): Boolean = refreshRequired

    fun setRefreshRequired(value: Boolean) {
        refreshRequired = value
    }
}
