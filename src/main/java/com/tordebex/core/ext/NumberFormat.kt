/*
 * Keeps up to two decimals, cutting extra digits toward zero: 12.349 gives "12.34" and 12.0 gives
 * "12". Null gives "00".
 */
package com.tordebex.core.ext

import java.math.RoundingMode
import java.text.DecimalFormat

fun Double?.formatAmount(): String {
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.DOWN
    return if (this == null) {
        "00"
    } else {
        df.format(this)
    }

}
fun Float?.formatAmount(): String {
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.DOWN
    return if (this == null) {
        "00"
    } else {
        df.format(this)
    }

}
