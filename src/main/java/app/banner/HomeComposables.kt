/*
 * Holds two reusable composable lambdas for the home screen. One is an icon drawn inside
 * animated-visibility content, and the other is a fixed horizontal gap between lazy list items.
 */
package app.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tordebex.customer.R

object HomeComposables {

    val slideIconComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.right_side_icon),
            contentDescription = "right slide plate",
        )
    }

    val spacerComposable: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(10.dp))
    }
}
