package app.inject

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Mirrors a Compose node horizontally (scaleX = -1) when the layout direction is Right-to-Left,
 * so that direction-dependent content such as arrows points the mirrored way.
 */
fun Modifier.mirrorIfRtl(): Modifier = composed {
    // The direction is read from the composition at this node's position, so the mirroring follows
    // any change in that direction.
    val direction = LocalLayoutDirection.current
    // Only the horizontal axis is flipped. In Left-to-Right the receiver is returned unchanged, so
    // no scale is added.
    if (direction == LayoutDirection.Rtl) scale(-1f, 1f) else this
}
