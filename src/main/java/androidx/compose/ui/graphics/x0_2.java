/*
 * Returns an RGB color space's electro-optical transfer function, which maps encoded component
 * values to linear ones.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class x0_2 {
    public static DoubleUnaryOperator a(ColorSpace.Rgb receiver) {
        return receiver.getEotf();
    }
}
