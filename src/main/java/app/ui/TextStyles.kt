/*
 * Defines Compose text helpers that each wrap Material3 Text in a TextStyle with a fixed color
 * resource and a single-font FontFamily. A caller chooses a helper to get its color and weight,
 * and passes text, an optional Modifier and, for most helpers, a dimension resource id for the
 * size. On each composition a helper resolves its color, builds its font family and converts the
 * dimension to sp. The helpers share no state and can be called in any order.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Shows text in the core red color with the regular font, and the empty default text renders
 * nothing visible.
 */
@Composable
fun ErrorText(
    text: String = "",
    modifier: Modifier = Modifier,
    textSize: Int = com.intuit.ssp.R.dimen._12ssp
) {
    val color = colorResource(id = com.tordebex.core.R.color.red)
    // A new FontFamily is built on every composition, because nothing here remembers it between
    // recompositions.
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_regular
        )
    )
    // textSize is a dimension resource id, not a size: dimensionResource resolves it to Dp and
    // .value.sp reuses that number as sp, so a dimen resolving to 12dp gives 12sp; an id that is
    // not a dimension throws Resources.NotFoundException during composition.
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = color,
            fontSize = dimensionResource(textSize).value.sp,
            fontFamily = font
        )
    )
}


/**
 * Uses the same light_gold color as PrimaryText but the bold font.
 */
@Composable
fun PrimaryBoldText(
    text: String = "Hello",
    modifier: Modifier = Modifier,
    textSize: Int = com.intuit.ssp.R.dimen._16ssp
) {

    val color = colorResource(id = com.tordebex.core.R.color.light_gold)
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_bold
        )
    )
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = color,
            fontSize = dimensionResource(textSize).value.sp,
            fontFamily = font
        )
    )
}

@Composable
fun PrimaryText(
    text: String = "Hello",
    modifier: Modifier = Modifier,
    textSize: Int = com.intuit.ssp.R.dimen._16ssp
) {

    val color = colorResource(id = com.tordebex.core.R.color.light_gold)
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_regular
        )
    )
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = color, fontSize = dimensionResource(textSize).value.sp,
            fontFamily = font
        )
    )
}

@Composable
fun SecondaryBoldText(
    text: String = "Hello",
    modifier: Modifier = Modifier,
    textSize: Int = com.intuit.ssp.R.dimen._16ssp
) {

    // The white color here comes from the library module's resources, while the gold and red
    // helpers read from core.
    val color = colorResource(id = com.tordebex.library.R.color.white)
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_bold
        )
    )
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = color,
            fontSize = dimensionResource(textSize).value.sp,
            fontFamily = font
        )
    )
}

@Composable
fun SecondaryText(
    text: String = "Hello",
    modifier: Modifier = Modifier,
    textSize: Int = com.intuit.ssp.R.dimen._16ssp
) {
    val color = colorResource(id = com.tordebex.library.R.color.white)
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_regular
        )
    )
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(textSize).value.sp,
            fontFamily = font
        )
    )
}

/**
 * Unlike the other helpers, the size cannot be passed in and always comes from the _18ssp
 * dimension.
 */
@Composable
fun TitleText(
    text: String = "Hello",
    modifier: Modifier = Modifier
) {

    val color = colorResource(id = com.tordebex.library.R.color.white)
    val font = FontFamily(
        Font(
            com.tordebex.customer.R.font.poppins_bold
        )
    )
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = color,
            fontSize = dimensionResource(com.intuit.ssp.R.dimen._18ssp).value.sp,
            fontFamily = font
        )
    )
}
