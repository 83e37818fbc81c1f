/*
 * Draws a full-width, 52dp-tall action button whose visible fill is a translucent horizontal
 * gradient painted behind a transparent Material button, outlined in faint white. Inside, the
 * label is followed by a white forward arrow that is mirrored in right-to-left layouts. Callers
 * supply the text, the click handler and an optional alpha.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tordebex.core.R as CoreR
import com.tordebex.customer.R
import app.inject.mirrorIfRtl

@Composable
fun PrimaryButton(text: String, alpha: Float = 1.0f, onClick: () -> Unit) {
    // The container is transparent so the gradient background set on the modifier shows through
    // instead of a solid Material fill.
    val buttonColor = ButtonDefaults.buttonColors(
        containerColor = colorResource(CoreR.color.transparent),
        contentColor = Color.Black,
    )
    // The same 12dp corner radius is used for the gradient background, so the fill, outline and
    // button clip all share one outline.
    val shape = RoundedCornerShape(12.dp)
    val border = BorderStroke(1.dp, Color.White.copy(alpha = 0.4f))
    // Background comes before alpha in the modifier chain, so the alpha value fades the border,
    // label and arrow but not the gradient behind them.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.btn_color_1).copy(alpha = 0.4f),
                        colorResource(R.color.btn_color_2).copy(alpha = 0.5f)
                    )
                ), shape = RoundedCornerShape(12.dp)
            )
            .alpha(alpha),
        shape = shape,
        colors = buttonColor,
        border = border
    ) {
        // Content is start-aligned with a 10dp gap, so the arrow follows directly after the label
        // rather than sitting at the far edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            SecondaryBoldText(text)
            Spacer(modifier = Modifier.width(10.dp))
            Icon(

                painter = painterResource(CoreR.drawable.icon_forward_arrow),
                "",
                modifier = Modifier.mirrorIfRtl(),
                tint = Color.White
            )

        }
    }
}
