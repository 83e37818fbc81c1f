/*
 * Returns an RGB color space's opto-electronic transfer function, which maps linear component
 * values to encoded ones.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class y0_2 {
    public static DoubleUnaryOperator a(ColorSpace.Rgb receiver) {
        return receiver.getOetf();
    }
}
