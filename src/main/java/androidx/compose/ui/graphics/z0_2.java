/*
 * Packs a name, primaries, white point, both transfer functions and the value range into an Object
 * array in parameter order, boxing the two float limits as Float.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

public abstract class z0_2 {
    public static Object[] a(String str, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float minValue, float maxValue) {
        return new Object[]{str, primaries, whitePoint, oetf, eotf, Float.valueOf(minValue), Float.valueOf(maxValue)};
    }
}
