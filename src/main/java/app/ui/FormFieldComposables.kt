/*
 * Holds the password and search icons as composable lambdas, so callers can pass them wherever a
 * composable icon slot is expected.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tordebex.customer.R

val passwordIconLambda: @Composable () -> Unit =
    { Image(painterResource(id = (R.drawable.icon_password)), "l") }
val searchIconLambda: @Composable () -> Unit = {
    Image(
        painterResource(id = (R.drawable.icon_search)),
        "l"
    )
}
