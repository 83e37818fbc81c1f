/*
 * Lays out the country code and phone number fields side by side, each taking its value, error
 * flag and error label from the registration model under its own RegistrationInputError key. The
 * country field ignores typed changes, so its text only follows model.getCountry(), and the
 * caller's interactionSource lets presses on it be observed outside.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.signup.RegistrationInputError
import ui.InputTextField
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.signup.RegistrationViewModel

/**
 * Country code and phone number row of the sign-up form.
 *
 * @param model registration view model
 * @param interactionSource interaction source of the country code field
 * */

@Composable
fun SignUpFormContent(model: RegistrationViewModel, interactionSource: MutableInteractionSource) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Weights 0.6 and 1 split the width left after the 10 dp spacer: on a 330 dp row, 320 dp
        // remain, giving this field 120 dp and the phone field 200 dp.
        InputTextField(
            modifier = Modifier.weight(0.6f),
            fieldValue = model.getCountry(),
            label = stringResource(R.string.code),
            isError = model.hasFieldError(RegistrationInputError.INVALID_COUNTRY),
            errorLabel = model.showError(RegistrationInputError.INVALID_COUNTRY),
            interactionSource = interactionSource,
            leadingIcon = R.drawable.icon_field_phone,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            onValueChange = {}
        )

        Spacer(modifier = Modifier.width(10.dp))

        // This field uses a Number keyboard rather than the Phone keyboard, and its edits go
        // through PhoneDigitsFilter before they reach the model.
        InputTextField(
            modifier = Modifier.weight(1f),
            fieldValue = model.getPhone(),
            label = stringResource(R.string.phone_number),
            isError = model.hasFieldError(RegistrationInputError.INVALID_PHONE),
            errorLabel = model.showError(RegistrationInputError.INVALID_PHONE),
            onValueChange = PhoneDigitsFilter(model),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

    }

}
