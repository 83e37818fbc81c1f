/*
 * Compose building blocks for the authentication screens. Four public text styles all go through
 * one private StyledText, which resolves a colour resource, an ssp size dimension and a bold or
 * regular Poppins font, so each style only picks those three values. InputTextField wraps a
 * Material3 OutlinedTextField with one line, 12dp corners and gold focus colours, showing an
 * ErrorText under the field while the caller reports an error. PasswordTextField fills in
 * InputTextField with the password icon, a password keyboard and optional masking.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ErrorText
import com.tordebex.customer.R

/** Texts and fields of the log-in and sign-up forms. */

@Composable
private fun StyledText(text: String, modifier: Modifier, color: Int, bold: Boolean, textSize: Int) {
    // The font size takes the number the ssp dimension resolves to in dp and reuses it as sp, so
    // the user's font scale applies on top of the dimension's own value.
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = colorResource(color),
            fontSize = dimensionResource(textSize).value.sp,
            fontFamily = FontFamily(Font(if (bold) R.font.poppins_bold else R.font.poppins_regular))
        )
    )
}

/**
 * White and bold at the 22ssp dimension.
 */
@Composable
fun HeadingText(text: String, modifier: Modifier = Modifier) =
    StyledText(text, modifier, R.color.white, true, com.intuit.ssp.R.dimen._22ssp)

/**
 * White and regular at the 14ssp dimension.
 */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) =
    StyledText(text, modifier, R.color.white, false, com.intuit.ssp.R.dimen._14ssp)

/**
 * Brand gold and bold at the 16ssp dimension.
 */
@Composable
fun ActionText(text: String, modifier: Modifier = Modifier) =
    StyledText(text, modifier, R.color.brand_gold, true, com.intuit.ssp.R.dimen._16ssp)

/**
 * Light gold and regular; the only style whose size a caller can change, defaulting to the 14ssp
 * dimension.
 */
@Composable
fun LinkText(text: String, modifier: Modifier = Modifier, textSize: Int = com.intuit.ssp.R.dimen._14ssp) =
    StyledText(text, modifier, R.color.light_gold, false, textSize)

/** A field with its label; errorLabel shows under it while isError is true. */
@Composable
fun InputTextField(
    fieldValue: String,
    label: String,
    isError: Boolean,
    errorLabel: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    interactionSource: MutableInteractionSource? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier, so every field spans its parent. A null
    // leadingIcon gives no icon slot; otherwise the label doubles as the icon's content
    // description. supportingText is null rather than an empty lambda when valid, so no error row
    // is reserved. Only text, focused border and label colours are set; the unfocused border and
    // error colours stay at Material defaults.
    OutlinedTextField(
        value = fieldValue,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        leadingIcon = leadingIcon?.let { { Image(painterResource(it), label) } },
        supportingText = if (isError) ({ ErrorText(errorLabel) }) else null,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = colorResource(R.color.brand_gold),
            focusedLabelColor = colorResource(R.color.brand_gold),
            unfocusedLabelColor = colorResource(R.color.light_gold),
        )
    )
}

/**
 * The keyboard is always the password type, whatever isPassword says; isPassword only chooses
 * between masking the text and showing it plain, which lets the caller toggle visibility. No
 * modifier or interaction source is exposed, so the field always uses InputTextField's defaults.
 */
@Composable
fun PasswordTextField(
    fieldValue: String,
    label: String,
    isPassword: Boolean,
    isError: Boolean,
    errorLabel: String,
    onValueChange: (String) -> Unit,
) = InputTextField(
    fieldValue = fieldValue,
    label = label,
    isError = isError,
    errorLabel = errorLabel,
    leadingIcon = R.drawable.icon_password,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    onValueChange = onValueChange
)
