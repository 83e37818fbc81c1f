package app.card

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the saved-cards screen: the card type asked for ("mada", "new_card" or a card
 * list type), and whether it was opened from an order or a table reservation.
 */
data class CardFragmentArgs(
    val type: String? = null,
    val fromOrder: Boolean = false,
    val fromTableReservation: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardFragmentArgs {
            bundle.classLoader = CardFragmentArgs::class.java.classLoader
            return CardFragmentArgs(
                bundle.getString("type"),
                bundle.getBoolean("fromOrder", false),
                bundle.getBoolean("fromTableReservation", false),
            )
        }
    }
}
