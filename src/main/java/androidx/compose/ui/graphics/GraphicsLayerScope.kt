/*
 * Declares mutable layer settings, namely scale, alpha, translation, rotation, camera distance,
 * shadow, clip shape, render effect and compositing strategy, plus a read-only size, and inherits
 * Density so implementers also provide unit conversion.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

interface GraphicsLayerScope : Density {
    var scaleX: Float

    var scaleY: Float

    var alpha: Float

    var translationX: Float

    var translationY: Float

    var shadowElevation: Float

    var rotationX: Float

    var rotationY: Float

    var rotationZ: Float

    var cameraDistance: Float

    var transformOrigin: TransformOrigin

    var shape: Shape

    var clip: Boolean

    var renderEffect: RenderEffect?

    var ambientShadowColor: Color

    var spotShadowColor: Color

    var compositingStrategy: CompositingStrategy

    val size: Size
}
